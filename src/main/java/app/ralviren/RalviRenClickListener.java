package app.ralviren;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kh.c_2;

import lh.b_2;

import mi.l_2;

/**
 * Shared click listener. kind 0 is an album cell click that passes its position. Any other kind
 * moves a dots indicator's pager to position.
 */
public final class RalviRenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int position;

    public RalviRenClickListener(Object obj, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int i = this.position;
        Object obj = this.owner;
        switch (kind) {
            case 0:
                RalviRenAlbumAdapter ralviRenAlbumAdapter = (RalviRenAlbumAdapter) obj;
                l_2.f(ralviRenAlbumAdapter, "this$0");
                li.c_2 onAlbumClick = ralviRenAlbumAdapter.onAlbumClick;
                if (onAlbumClick != null) {
                    onAlbumClick.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            default:
                DotsIndicator dotsIndicator = (DotsIndicator) obj;
                int i2 = DotsIndicator.Q;
                l_2.f(dotsIndicator, "this$0");
                if (dotsIndicator.getDotsClickable()) {
                    c_2 pager = dotsIndicator.getPager();
                    // Only positions below the pager's item count are accepted. With no pager the
                    // count is 0, so nothing happens.
                    if (i < (pager != null ? ((b_2) pager).a() : 0)) {
                        c_2 pager2 = dotsIndicator.getPager();
                        l_2.c(pager2);
                        ((ViewPager2) ((b_2) pager2).b).c(i, true);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
