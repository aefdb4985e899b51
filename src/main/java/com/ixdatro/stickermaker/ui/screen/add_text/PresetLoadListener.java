package com.ixdatro.stickermaker.ui.screen.add_text;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixdatro.stickermaker.data.model.SybeVik;

import app.image.ImageResultListener;

/**
 * The image of the preset the text panel was opened with has loaded: the preset's style goes onto the
 * panel's text model, so the text typed next is drawn with it. A failed load keeps the plain style.
 */
public final class PresetLoadListener implements ImageResultListener {
    public final SybeVik preset;
    public final AddTextFragment fragment;

    public PresetLoadListener(SybeVik preset, AddTextFragment fragment) {
        this.preset = preset;
        this.fragment = fragment;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        // The context is null if the fragment detached before the load finished; the style is then
        // not applied.
        Context context = fragment.getContext();
        if (context != null) {
            preset.applyToSticker(context, fragment.stickerModel, bitmap);
        }
    }

    @Override
    public void onFailure() {
    }
}
