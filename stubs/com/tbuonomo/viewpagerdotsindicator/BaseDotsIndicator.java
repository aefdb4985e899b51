// Stand-in for com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator (dots indicator library; its POM cannot be
// resolved here): an indicator bound to a pager through the Pager interface.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseDotsIndicator extends FrameLayout {
    private Pager pager;
    private boolean dotsClickable = true;

    public BaseDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
        refreshDots();
    }

    public boolean getDotsClickable() {
        return dotsClickable;
    }

    public void setDotsClickable(boolean dotsClickable) {
        this.dotsClickable = dotsClickable;
    }

    /** Called when the page count or the current page changed. */
    public void refreshDots() {
        requestLayout();
        invalidate();
    }

    public interface Pager {
        int getCount();

        int getCurrentItem();

        void setCurrentItem(int item, boolean smoothScroll);
    }
}
