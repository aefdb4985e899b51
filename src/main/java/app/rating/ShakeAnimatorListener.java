/*
 * Reacts to the end of the rate dialog's intro animation. It hides the Lottie view, shows the
 * dialog content and each star image, then starts the shake animation on the last image. The
 * start, repeat and cancel callbacks only check their argument and do nothing else.
 */
package app.rating;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixdatro.stickermaker.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.rate.RateDialogViews;

import kotlin.collections.CollectionsKt;

/**
 * AnimatorListener dùng để hiển thị các view và bắt đầu hiệu ứng lắc khi animation kết thúc.
 */
public final class ShakeAnimatorListener implements Animator.AnimatorListener {

    public final RateDialogViews views;
    public final List<AppCompatImageView> shakeViews;
    public final RateUsDialog host;

    public ShakeAnimatorListener(
            RateDialogViews rateDialogViews,
            List<AppCompatImageView> shakeViews,
            RateUsDialog host
    ) {
        this.views = rateDialogViews;
        this.shakeViews = shakeViews;
        this.host = host;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        ((LottieAnimationView) views.lottieView).setVisibility(View.INVISIBLE);
        views.contentView.setVisibility(View.VISIBLE);

        // All views are made visible first, so none of them is still hidden when the shake starts.
        for (AppCompatImageView shakeView: shakeViews) {
            shakeView.setVisibility(View.VISIBLE);
        }

        // The list must not be empty: CollectionsKt.last throws NoSuchElementException on an empty
        // list. Only the final view shakes.
        AppCompatImageView lastShakeView = (AppCompatImageView) CollectionsKt.last(shakeViews);
        // The shake animation is loaded from R.anim.shake using the host's context each time the
        // animation ends.
        lastShakeView.startAnimation(AnimationUtils.loadAnimation(host.getContext(), R.anim.shake));
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
