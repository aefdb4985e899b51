/*
 * Listens for the end of an animation, shows a fixed image resource in an ImageView, and then
 * starts a second ObjectAnimator. The listener thus chains two steps: an animation, then the image
 * change, then the next animator.
 */
package app.rating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * AnimatorListener dùng để đặt lại ImageView khi animation kết thúc.
 */
public final class ImageResetAnimatorListener extends AnimatorListenerAdapter {
    public final ImageView imageView;
    public final int resourceId;
    public final ObjectAnimator animator;

    public ImageResetAnimatorListener(AppCompatImageView imageView, int resourceId, ObjectAnimator animator) {
        this.imageView = imageView;
        this.resourceId = resourceId;
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The image is set before the next animator starts, so that animation runs on the new
        // image.
        imageView.setImageResource(resourceId);
        animator.start();
    }
}
