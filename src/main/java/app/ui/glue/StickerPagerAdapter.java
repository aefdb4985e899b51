/*
 * Supplies a ViewPager2 with two fixed pages, a HomeFragment at position 0 and a MyStickerFragment
 * after it. A new fragment is created on each request, and FragmentStateAdapter keeps and restores
 * the page state.
 */
package app.ui.glue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragment;
import com.ixdatro.stickermaker.ui.screen.my_sticker.MyStickerFragment;

public final class StickerPagerAdapter extends FragmentStateAdapter {
    @Override public final int getItemCount() { return 2; }
    @Override public final Fragment createFragment(int pos) {
        // Only position 0 is tested, so any other position, including one beyond the count of two,
        // yields a MyStickerFragment.
        if (pos == 0) { HomeFragment.FACTORY.getClass(); return new HomeFragment(); }
        MyStickerFragment.Companion.getClass(); return new MyStickerFragment(); }
    public StickerPagerAdapter(FragmentActivity fm) { super(fm); }
}
