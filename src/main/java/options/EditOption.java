package options;

import android.content.res.Resources;

import com.ixdatro.stickermaker.R;

/**
 * Options of the editor screens, each with an id, an icon and a label. Editor actions (crop,
 * cutout, add text, sticker or background) run once when tapped; the crop, video-crop and cutout
 * options are modes, so the tapped one stays selected.
 */
public enum EditOption {
    /**
     * The ids run from 0 to 14 in declaration order, so each id equals the constant's ordinal.
     */
    CROP_IMAGE(0, R.drawable.ic_option_crop, R.string.option_crop_label, false),
    CUTOUT_IMAGE(1, R.drawable.ic_option_cutout, R.string.option_cutout_label, false),
    ADD_TEXT(2, R.drawable.ic_option_text, R.string.option_text_label, false),
    ADD_STICKER(3, R.drawable.ic_option_sticker, R.string.option_sticker_label, false),
    ADD_BACKGROUND(4, R.drawable.ic_option_background, R.string.option_background_label, false),
    /**
     * From here on selectable is true, so these options stay highlighted once tapped.
     */
    CROP_TO_SQUARE(5, R.drawable.ic_option_square, R.string.option_square_label, true),
    CROP_TO_SHAPE(6, R.drawable.ic_option_shape, R.string.option_shape_label, true),
    DRAW_FREEHAND(7, R.drawable.ic_option_freehand, R.string.option_freehand_label, true),
    VIDEO_CROP_ORIGINAL(8, R.drawable.ic_option_original, R.string.option_original_label, true),
    /**
     * This shares its icon and label with CROP_TO_SQUARE; only the id and the constant tell them
     * apart.
     */
    VIDEO_CROP_TO_SQUARE(9, R.drawable.ic_option_square, R.string.option_square_label, true),
    VIDEO_CROP_TO_CIRCLE(10, R.drawable.ic_option_circle, R.string.option_circle_label, true),
    CUTOUT_AI(11, R.drawable.ic_option_ai, R.string.option_ai_label, true),
    CUTOUT_ERASER(12, R.drawable.ic_option_eraser, R.string.option_eraser_label, true),
    CUTOUT_RESTORE(13, R.drawable.ic_option_restore, R.string.option_restore_label, true),
    CUTOUT_LASSO(14, R.drawable.ic_option_lasso, R.string.option_lasso_label, true);

    private final int id;
    /**
     * Integer, not int, so an option may have no icon. Every constant here passes one.
     */
    private final Integer iconRes;
    private final int labelRes;
    private final boolean selectable;

    EditOption(int id, Integer iconRes, int labelRes, boolean selectable) {
        this.id = id;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.selectable = selectable;
    }

    public final int getId() {
        return id;
    }

    /** The icon drawable; null when the option has none. */
    public final Integer getIconRes() {
        return iconRes;
    }

    public final String getLabel(Resources resources) {
        // The label is resolved on every call, so it follows the current locale and configuration.
        return resources.getString(labelRes);
    }

    /** Whether the option stays selected (highlighted) once tapped. */
    public final boolean isSelected() {
        // This returns the fixed selectable flag. It says whether the option can stay highlighted,
        // not whether it is highlighted now.
        return selectable;
    }
}
