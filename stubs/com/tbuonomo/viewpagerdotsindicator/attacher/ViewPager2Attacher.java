// Stand-in for com.tbuonomo.viewpagerdotsindicator.attacher.ViewPager2Attacher (dots indicator library; its POM
// cannot be resolved here): binds an indicator to a ViewPager2 and redraws it on page and adapter changes.
package com.tbuonomo.viewpagerdotsindicator.attacher;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

public class ViewPager2Attacher {
    public void attachTo(BaseDotsIndicator indicator, ViewPager2 viewPager2) {
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
        }
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                indicator.refreshDots();
            }
        });
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.refreshDots();
            }
        });
        indicator.setPager(new BaseDotsIndicator.Pager() {
            @Override
            public int getCount() {
                RecyclerView.Adapter<?> current = viewPager2.getAdapter();
                return current == null ? 0 : current.getItemCount();
            }

            @Override
            public int getCurrentItem() {
                return viewPager2.getCurrentItem();
            }

            @Override
            public void setCurrentItem(int item, boolean smoothScroll) {
                viewPager2.setCurrentItem(item, smoothScroll);
            }
        });
    }
}
