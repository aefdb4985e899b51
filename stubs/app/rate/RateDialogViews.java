// Stand-in for the rate library's rate dialog view binding (com.core.rate, published nowhere). The views are
// built in code: a smile, a title, five stars (each with a ripple background), the rate button, and the
// animation shown before the content: a short plain one (the library's art is not here) that plays once the dialog
// puts it on screen, like the library's auto-playing animation; its end reveals the content (the app's
// ShakeAnimatorListener).
package app.rate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

public final class RateDialogViews implements ViewBinding {
    /** Half a second of an empty 100 x 100 frame at 30 frames a second. */
    private static final String OPENING_ANIMATION =
            "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":15,\"w\":100,\"h\":100,\"layers\":[]}";

    public final LinearLayoutCompat root;
    public final LinearLayoutCompat layoutMain;
    /** The animation shown first; lottieView and lottieAnimation are the same view. */
    public final LottieAnimationView lottieView;
    public final LottieAnimationView lottieAnimation;
    /** Smile, title and stars; shown once the animation is hidden. */
    public final LinearLayoutCompat contentView;
    public final AppCompatImageView ivSmile;
    public final AppCompatTextView tvTitle;
    public final AppCompatImageView ivStar1;
    public final AppCompatImageView ivStar2;
    public final AppCompatImageView ivStar3;
    public final AppCompatImageView ivStar4;
    public final AppCompatImageView ivStar5;
    public final AppCompatTextView tvRate;

    private RateDialogViews(Context context) {
        root = new LinearLayoutCompat(context);
        root.setOrientation(LinearLayoutCompat.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        layoutMain = root;
        lottieView = new LottieAnimationView(context);
        lottieAnimation = lottieView;
        lottieView.setComposition(LottieCompositionFactory.fromJsonStringSync(OPENING_ANIMATION, null).getValue());
        // Played once attached, as the library's layout auto-plays it: by then the dialog has added its listener,
        // so the end reaches it even where system animations are off and Lottie ends at once.
        lottieView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                lottieView.playAnimation();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
        contentView = new LinearLayoutCompat(context);
        contentView.setOrientation(LinearLayoutCompat.VERTICAL);
        contentView.setGravity(Gravity.CENTER_HORIZONTAL);
        contentView.setVisibility(View.INVISIBLE);
        ivSmile = new AppCompatImageView(context);
        tvTitle = new AppCompatTextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        LinearLayoutCompat stars = new LinearLayoutCompat(context);
        stars.setOrientation(LinearLayoutCompat.HORIZONTAL);
        ivStar1 = star(context, stars);
        ivStar2 = star(context, stars);
        ivStar3 = star(context, stars);
        ivStar4 = star(context, stars);
        ivStar5 = star(context, stars);
        tvRate = new AppCompatTextView(context);
        tvRate.setGravity(Gravity.CENTER);
        tvRate.setEnabled(false);
        contentView.addView(ivSmile);
        contentView.addView(tvTitle);
        contentView.addView(stars);
        root.addView(lottieView);
        root.addView(contentView);
        root.addView(tvRate, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static AppCompatImageView star(Context context, LinearLayoutCompat row) {
        AppCompatImageView star = new AppCompatImageView(context);
        star.setBackground(new RippleDrawable(ColorStateList.valueOf(Color.LTGRAY), null, new ColorDrawable(Color.WHITE)));
        row.addView(star);
        return star;
    }

    public static RateDialogViews inflate(LayoutInflater inflater) {
        return new RateDialogViews(inflater.getContext());
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
