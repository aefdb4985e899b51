/*
 * Gives ViewPager2 one StickerFragment for each StickerCategory in categories, with the category
 * passed in the fragment's arguments. It records each fragment it creates by page position. The
 * page count follows the categories list, which starts empty and is reassigned from outside this
 * class.
 */
package stickercategory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.collections.EmptyList;

import com.ixdatro.stickermaker.data.model.entity_db.StickerCategory;
import com.ixdatro.stickermaker.ui.screen.sticker.StickerFragment;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.sticker.StickerFragmentCompanion;

public final class StickerCategoryPagerAdapter
extends FragmentStateAdapter {
    /**
     * getItemCount and createFragment read this list directly; assigning it sends no change
     * notification from this class.
     */
    public List categories = EmptyList.INSTANCE;
    /**
     * Holds the fragment created last for each position; a later createFragment for the same
     * position replaces the entry, and this class never removes entries.
     */
    public final HashMap<Integer, Fragment> fragmentsByPosition = new HashMap<>();

    public StickerCategoryPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    @Override
    public final Fragment createFragment(int position) {
        StickerFragmentCompanion action = StickerFragment.Companion;
        // Throws if position is outside the categories list.
        StickerCategory category = (StickerCategory) this.categories.get(position);
        action.getClass();
        Intrinsics.checkNotNullParameter(category, "category");
        Fragment stickerFragment = new StickerFragment();
        Bundle bundle = new Bundle();
        // Stored in the fragment's arguments under this key, so the category is still there when
        // the fragment is recreated from saved state.
        bundle.putParcelable("KEY_STICKER_CATEGORY", category);
        stickerFragment.setArguments(bundle);
        Integer key = position;
        this.fragmentsByPosition.put(key, stickerFragment);
        return stickerFragment;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }
}
