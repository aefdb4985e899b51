/*
 * Maps each editor tool to its option list; every call builds a new ArrayList, so a caller may
 * change its copy without affecting later calls.
 */
package options;

import java.util.ArrayList;
import java.util.Arrays;

import editor.EditTool;

/**
 * The options each editor screen shows, in display order.
 */
public final class EditOptionsProvider {
    public static final EditOptionsProvider INSTANCE = new EditOptionsProvider();

    private EditOptionsProvider() {
    }

    public static ArrayList<EditOption> getOptions(EditTool tool) {
        // A null tool throws NullPointerException at this switch.
        switch (tool) {
            case CUTOUT:
                return new ArrayList<>(Arrays.asList(EditOption.CUTOUT_AI, EditOption.CUTOUT_ERASER,
                        EditOption.CUTOUT_RESTORE, EditOption.CUTOUT_LASSO));
            case CROP:
                // Same order as the crop pager's pages.
                return new ArrayList<>(Arrays.asList(EditOption.CROP_TO_SQUARE, EditOption.CROP_TO_SHAPE,
                        EditOption.DRAW_FREEHAND));
            case VIDEO_EDIT:
                return new ArrayList<>(Arrays.asList(EditOption.ADD_TEXT, EditOption.ADD_STICKER,
                        EditOption.ADD_BACKGROUND));
            // Any tool other than CUTOUT, CROP and VIDEO_EDIT gets the three video crop options.
            default:
                return new ArrayList<>(Arrays.asList(EditOption.VIDEO_CROP_ORIGINAL, EditOption.VIDEO_CROP_TO_SQUARE,
                        EditOption.VIDEO_CROP_TO_CIRCLE));
        }
    }
}
