/*
 * uCrop load listener for TallaNexFragment that hides views in the fragment's current binding.
 * Completion hides both the touch-blocking view and the progress bar; failure hides only the
 * progress bar, leaving viewPreventTouch as it was. Rotation and scale events are ignored.
 */
package app.tallanex;

import android.view.View;
import android.widget.ProgressBar;

import com.ixdatro.stickermaker.base.BaseFragment;
import com.ixdatro.stickermaker.ui.screen.crop.tallanex.TallaNexFragment;
import com.yalantis.ucrop.view.TransformImageView;

import databinding.FragmentScaleCutBinding;
import ui.binding.CropProgressBinding;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import androidx.viewbinding.ViewBinding;

public final class TallaNexLoadListener implements TransformImageView.TransformImageListener {
    public final TallaNexFragment fragment;

    public TallaNexLoadListener(TallaNexFragment tallaNexFragment) {
        this.fragment = tallaNexFragment;
    }

    @Override // com.yalantis.ucrop.view.TransformImageView.TransformImageListener
    public void onLoadComplete() {
        BaseFragment baseFragment = this.fragment;
        ViewBinding viewBinding = baseFragment.binding;
        // The binding must exist when the callback fires; checkNotNull throws NullPointerException
        // otherwise.
        Intrinsics.checkNotNull(viewBinding);
        // The binding is read through CropProgressBinding to reach viewPreventTouch and
        // progressBarLoading.
        View viewPreventTouch = ((CropProgressBinding) viewBinding).viewPreventTouch;
        Intrinsics.checkNotNullExpressionValue(viewPreventTouch, "viewPreventTouch");
        ViewUtils.hide(viewPreventTouch);
        // The binding is fetched and checked again for the second view.
        ViewBinding currentBinding = baseFragment.binding;
        Intrinsics.checkNotNull(currentBinding);
        ProgressBar progressBarLoading = ((CropProgressBinding) currentBinding).progressBarLoading;
        Intrinsics.checkNotNullExpressionValue(progressBarLoading, "progressBarLoading");
        ViewUtils.hide(progressBarLoading);
    }

    @Override // com.yalantis.ucrop.view.TransformImageView.TransformImageListener
    public void onLoadFailure(Exception exception) {
        // The exception is only null-checked; its details are neither shown nor logged.
        Intrinsics.checkNotNullParameter(exception, "exception");
        TallaNexFragment tallaNexFragment = this.fragment;
        ViewBinding viewBinding = tallaNexFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ProgressBar progressBarLoading = ((CropProgressBinding) viewBinding).progressBarLoading;
        Intrinsics.checkNotNullExpressionValue(progressBarLoading, "progressBarLoading");
        ViewUtils.hide(progressBarLoading);
    }

    @Override // com.yalantis.ucrop.view.TransformImageView.TransformImageListener
    public void onRotate(float currentRotation) {
    }

    @Override // com.yalantis.ucrop.view.TransformImageView.TransformImageListener
    public void onScale(float currentScale) {
    }
}
