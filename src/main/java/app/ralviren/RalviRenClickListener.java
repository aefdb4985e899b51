/*
 * Shared click listener whose kind field picks the action. Kind 0 treats owner as a
 * RalviRenAlbumAdapter and passes position to its onAlbumClick callback. Any other kind treats
 * owner as a DotsIndicator and moves its pager to position. The type of owner must match the kind,
 * or onClick throws ClassCastException.
 */
package app.ralviren;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator.Pager;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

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
                Intrinsics.checkNotNullParameter(ralviRenAlbumAdapter, "this$0");
                Function1 onAlbumClick = ralviRenAlbumAdapter.onAlbumClick;
                if (onAlbumClick != null) {
                    onAlbumClick.invoke(Integer.valueOf(i));
                    return;
                }
                return;
            default:
                DotsIndicator dotsIndicator = (DotsIndicator) obj;

                Intrinsics.checkNotNullParameter(dotsIndicator, "this$0");
                if (dotsIndicator.getDotsClickable()) {
                    Pager pager = dotsIndicator.getPager();
                    // The page changes only when the dots are clickable and position is below the
                    // page count. With no pager the count is taken as 0, so nothing happens. For
                    // example, position 3 with 3 pages is ignored.
                    if (i < (pager != null ? ((Pager) pager).getCount() : 0)) {
                        Pager pager2 = dotsIndicator.getPager();
                        Intrinsics.checkNotNull(pager2);
                        ((Pager) pager2).setCurrentItem(i, true);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
