package app.ui.glue;

import android.view.ViewTreeObserver;

import androidx.viewbinding.ViewBinding;

import com.ixdatro.stickermaker.activity.TrimVideoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import ui.binding.CropperBinding;

/**
 * Redraws the video trim screen's clip strip once, after the first layout that follows adding its
 * frame slots, then removes itself (the holder gives the listener a reference to itself).
 */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TrimVideoActivity activity;
    public final int type;
    public final Ref.ObjectRef listenerHolder;

    public GlobalLayoutCallback(TrimVideoActivity activity, int type, Ref.ObjectRef listenerHolder) {
        this.activity = activity;
        this.type = type;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onGlobalLayout() {
        ViewBinding binding = this.activity.binding;
        // binding must be set before the first layout; a null binding throws NullPointerException
        // here.
        Intrinsics.checkNotNull(binding);
        CropperBinding cropperBinding = (CropperBinding) binding;
        // The holder's listener is this one, so removing it makes the redraw run only once; type
        // is never read.
        cropperBinding.clipContainer.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this.listenerHolder.element);
        // Invalidated after removal, so later layouts do not trigger another redraw.
        cropperBinding.clipContainer.invalidate();
    }
}
