/*
 * Hides a view when an animation ends, for use as a ViewPropertyAnimator listener;
 * ChooseGifObserver uses type 0 for its album list slide-out.
 */
package app.ui.glue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;

/**
 * All three types do the same thing when the animation ends: they hide the view.
 */
public final class RecyclerFadeListener extends AnimatorListenerAdapter {
    /**
     * Stored only to select a switch branch.
     */
    public final int type;
    public final View view;

    /**
     * Accepts only a RecyclerView but stores it as a plain View, which is all ViewUtils.hide
     * needs.
     */
    public RecyclerFadeListener(int type, RecyclerView view) {
        this.type = type;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.type) {
            case 0:
                // Throws on a null animation before the view is hidden.
                Intrinsics.checkNotNullParameter(animation, "animation");
                // AnimatorListenerAdapter's own onAnimationEnd is empty, so the hide is the only
                // effect.
                super.onAnimationEnd(animation);
                // The view is hidden after a fade-out.
                ViewUtils.hide(this.view);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationEnd(animation);
                ViewUtils.hide(this.view);
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationEnd(animation);
                ViewUtils.hide(this.view);
                return;
        }
    }
}
