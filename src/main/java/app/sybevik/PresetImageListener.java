package app.sybevik;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixdatro.stickermaker.base.BaseEditViewModel;
import com.ixdatro.stickermaker.data.model.SybeVik;
import com.ixdatro.stickermaker.ui.screen.add_text.preset.SybeVikFragment;
import com.xiaopo.flying.sticker.model.TextStickerModel;

import app.image.ImageResultListener;
import kotlin.Lazy;

/**
 * The image of a preset picked in the preset page has loaded: the preset is applied to the text being edited
 * (the shared view model's textsLiveData), the editor redraws it and the preset row is marked. A failed load
 * changes nothing.
 */
public final class PresetImageListener implements ImageResultListener {
    public final SybeVikFragment fragment;
    public final SybeVik preset;

    public PresetImageListener(SybeVikFragment fragment, SybeVik preset) {
        this.fragment = fragment;
        this.preset = preset;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        Context context = fragment.getContext();
        Lazy holder = fragment.getViewModelHolder();
        // The holder and its view model may each be absent, so every step is null-checked.
        BaseEditViewModel viewModel = holder != null ? (BaseEditViewModel) holder.getValue() : null;
        TextStickerModel model = viewModel != null ? (TextStickerModel) viewModel.textsLiveData.getValue() : null;
        // With no context or no text under edit, the result is dropped and nothing is applied.
        if (context == null || model == null) {
            return;
        }
        preset.applyToSticker(context, model, bitmap);
        // Listener and adapter may be null; the preset has already been applied to the model
        // either way.
        if (fragment.listener != null) {
            fragment.listener.applyTextModel(model);
        }
        if (fragment.adapter != null) {
            fragment.adapter.selectPreset(preset.getId());
        }
    }

    @Override
    public void onFailure() {
    }
}
