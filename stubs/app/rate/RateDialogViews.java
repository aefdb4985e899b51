// Stand-in for the rate library's rate dialog view binding (com.core.rate, published nowhere). The views are
// built in code: a smile, a title, five stars (each with a ripple background), the rate button, and the
// animation shown before the content.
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

public final class RateDialogViews implements ViewBinding {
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
