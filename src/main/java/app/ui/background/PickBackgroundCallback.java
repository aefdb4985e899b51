package app.ui.background;

import com.ixdatro.stickermaker.data.model.entity_db.BackgroundColor;
import com.ixdatro.stickermaker.ui.custom_view.background.PickBackgroundView;

import functions.BackgroundChangeListener;
import intrinsics.Intrinsics;
import picker.ColorPickListener;
import pickermodel.ColorPickResult;

public final class PickBackgroundCallback implements ColorPickListener {
    public final PickBackgroundView pickView;

    @Override
    public final void onColorPicked(ColorPickResult result) {
        // Nothing happens when the result or its hex is null, or when no listener is set.
        if (result != null) {
            String hex = result.hex;
            if (hex != null) {
                // The # is added here. For example, FF0000 becomes #FF0000, a form parseColor
                // accepts.
                String hexColor = "#" + hex;
                BackgroundColor.Companion companion = BackgroundColor.Companion;
                companion.getClass();
                Intrinsics.checkNotNullParameter(hexColor, "color");
                // Tagged pick_color with from and to equal, so it is a single solid color.
                BackgroundColor backgroundColor = new BackgroundColor("pick_color", hexColor, hexColor, null, 24);
                BackgroundChangeListener changeBackground = this.pickView.getChangeBackground();
                if (changeBackground != null) {
                    changeBackground.invoke(backgroundColor);
                }
            }
        }
    }

    public PickBackgroundCallback(PickBackgroundView pickView) {
        this.pickView = pickView;
    }
}
