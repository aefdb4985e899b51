/*
 * Mutable scratch state for a flexbox layout pass. It holds the available space, positions,
 * offsets and scroll values, with itemDirection and layoutDirection starting at 1. The int
 * constructor ignores its argument, and toString omits infinite and lastFlexLine.
 */
package ui.flexbox;

public final class LayoutState {
    public int available;
    public int flexLinePosition;
    public int position;
    public int offset;
    public int scrollingOffset;
    public int lastScrollDelta;
    public int itemDirection = 1;
    public int layoutDirection = 1;
    public boolean infinite;
    public boolean lastFlexLine;

    private LayoutState() {}

    public LayoutState(int i) {
        this();
    }

    @Override
    public String toString() {
        return "LayoutState{mAvailable=" + this.available + ", mFlexLinePosition=" + this.flexLinePosition + ", mPosition=" + this.position + ", mOffset=" + this.offset + ", mScrollingOffset=" + this.scrollingOffset + ", mLastScrollDelta=" + this.lastScrollDelta + ", mItemDirection=" + this.itemDirection + ", mLayoutDirection=" + this.layoutDirection + '}';
    }
}
