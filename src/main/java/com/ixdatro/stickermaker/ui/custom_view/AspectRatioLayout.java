package com.ixdatro.stickermaker.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame whose height follows its width (the text preset thumbnails: item_text_preset sets no ratio,
 * so width / height is 1).
 */
public class AspectRatioLayout extends FrameLayout {

    private static final float RATIO = 1f;

    public AspectRatioLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Height is width / RATIO, so with RATIO 1 a frame 300 px wide measures 300 px tall. The
        // parent's height spec is ignored.
        int height = Math.round(width / RATIO);
        // EXACTLY makes the children measure against that height.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
