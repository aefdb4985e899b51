/*
 * Connects the colour-picker widget to PickBackgroundView. Each selected colour becomes a
 * pick_color BackgroundColor that is passed to the view's changeBackground callback, if one is
 * set.
 */
package app.ui.background;

import com.ixdatro.stickermaker.data.model.entity_db.BackgroundColor;
import com.ixdatro.stickermaker.ui.custom_view.background.PickBackgroundView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.skydoves.colorpickerview.ColorEnvelope;

public final class PickBackgroundCallback implements ColorEnvelopeListener {
    public final PickBackgroundView pickView;

    @Override
    public final void onColorSelected(ColorEnvelope result, boolean fromUser) {
        // A null envelope or a null hex code is ignored, and fromUser is never checked, so colours
        // set by code are passed on as well.
        if (result != null) {
            String hex = result.getHexCode();
            if (hex != null) {
                // A '#' is put in front of the picker's hex, so "0B7DFF" becomes "#0B7DFF". That
                // string is used as both from and to, which gives a flat background.
                String hexColor = "#" + hex;
                BackgroundColor.Companion companion = BackgroundColor.Companion;
                companion.getClass();
                Intrinsics.checkNotNullParameter(hexColor, "color");
                BackgroundColor backgroundColor = new BackgroundColor("pick_color", hexColor, hexColor, null, 24);
                Function1 changeBackground = this.pickView.getChangeBackground();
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
