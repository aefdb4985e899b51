// Stand-in for com.tbuonomo.viewpagerdotsindicator.DotsIndicator (dots indicator library; its POM cannot be
// resolved here): draws one dot per page in a row and marks the current page with a wider, filled dot; a tap on a
// dot moves the pager there when dots are clickable.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class DotsIndicator extends BaseDotsIndicator {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dotRect = new RectF();
    private final float dotSize;
    private final float dotSpacing;
    private final float selectedWidthFactor = 2.5f;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dot size, spacing, width factor and colours are fixed here and attrs reach only the
        // frame layout; the library reads them from its dotsSize, dotsSpacing, dotsWidthFactor,
        // dotsColor and selectedDotColor attributes.
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 8 * density;
        dotSpacing = 4 * density;
    }

    private int dotCount() {
        Pager pager = getPager();
        return pager == null ? 0 : pager.getCount();
    }

    private float dotsWidth(int count) {
        if (count == 0) {
            return 0f;
        }
        return (count - 1) * (dotSize + 2 * dotSpacing) + dotSize * selectedWidthFactor + 2 * dotSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) Math.ceil(dotsWidth(dotCount())) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) Math.ceil(dotSize) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Pager pager = getPager();
        int count = dotCount();
        if (pager == null || count == 0) {
            return;
        }
        int current = pager.getCurrentItem();
        float left = (getWidth() - dotsWidth(count)) / 2f + dotSpacing;
        float top = (getHeight() - dotSize) / 2f;
        float radius = dotSize / 2f;
        for (int i = 0; i < count; i++) {
            // The current dot changes width at once on a redraw; the library widens and narrows
            // dots gradually as the page scrolls.
            float width = i == current ? dotSize * selectedWidthFactor : dotSize;
            dotRect.set(left, top, left + width, top + dotSize);
            dotPaint.setColor(i == current ? Color.rgb(0x7E, 0x42, 0xFD) : Color.LTGRAY);
            canvas.drawRoundRect(dotRect, radius, radius, dotPaint);
            left += width + 2 * dotSpacing;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Pager pager = getPager();
        int count = dotCount();
        if (!getDotsClickable() || pager == null || count == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int current = pager.getCurrentItem();
            float left = (getWidth() - dotsWidth(count)) / 2f;
            for (int i = 0; i < count; i++) {
                float width = (i == current ? dotSize * selectedWidthFactor : dotSize) + 2 * dotSpacing;
                if (event.getX() >= left && event.getX() < left + width) {
                    pager.setCurrentItem(i, true);
                    break;
                }
                left += width;
            }
        }
        return true;
    }
}
