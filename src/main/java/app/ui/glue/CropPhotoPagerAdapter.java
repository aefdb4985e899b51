/*
 * A ViewPager2 adapter shared by four hosts, two activities and two fragments. The constructor
 * overload used fixes kind, and kind decides how pages are produced. For kinds 0 to 2 the list
 * already holds Fragment objects, which createFragment returns by position. For kind 3 the list
 * holds WhatsappCategoryOnline items, and a new OnlineCategoryFragment is built for each one. The
 * page count is always the list size.
 */
package app.ui.glue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixdatro.stickermaker.activity.CropPhotoActivity;
import com.ixdatro.stickermaker.activity.StickerPackGuideActivity;
import com.ixdatro.stickermaker.data.model.entity_db.WhatsappCategoryOnline;
import com.ixdatro.stickermaker.ui.screen.add_text.style.TextStyleFragment;
import com.ixdatro.stickermaker.ui.screen.home.online.HomeFragment;
import com.ixdatro.stickermaker.ui.screen.home.online.OnlineCategoryFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/** Pager adapter for the crop, guide, text style and home screens */
public final class CropPhotoPagerAdapter extends FragmentStateAdapter {
    
    public final int kind;
    /**
     * The list is held by reference. For kinds 0 to 2 it must contain Fragments, and for kind 3
     * WhatsappCategoryOnline values, otherwise the casts in createFragment throw
     * ClassCastException.
     */
    public final List items;
    
    public CropPhotoPagerAdapter(CropPhotoActivity activity, ArrayList items) {
        super(activity);
        kind = 0;
        this.items = items;
    }
    
    public CropPhotoPagerAdapter(StickerPackGuideActivity activity, ArrayList items) {
        super(activity);
        kind = 1;
        this.items = items;
    }
    
    public CropPhotoPagerAdapter(TextStyleFragment fragment, ArrayList items) {
        super(fragment);
        kind = 2;
        this.items = items;
    }
    
    public CropPhotoPagerAdapter(HomeFragment fragment, ArrayList items) {
        super(fragment);
        kind = 3;
        this.items = items;
    }

    
    @Override
    public int getItemCount() {
        switch (kind) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            default:
                return items.size();
        }
    }

    
    @Override
    public Fragment createFragment(int position) {
        // Position is expected to lie between 0 and size minus 1, the range getItemCount reports;
        // outside it, List.get throws.
        switch (kind) {
            case 0:
                return (Fragment) items.get(position);
            case 1:
                return (Fragment) items.get(position);
            case 2:
                return (Fragment) items.get(position);
            default:
                // Online category pages are built from the category items
                WhatsappCategoryOnline categoryOnline = (WhatsappCategoryOnline) items.get(position);
                OnlineCategoryFragment.FACTORY.getClass();
                Intrinsics.checkNotNullParameter(categoryOnline, "categoryOnline");
                Fragment fragment = new OnlineCategoryFragment();
                Bundle bundle = new Bundle();
                // The category is passed as a Parcelable argument under CATEGORY_ONLINE_KEY, and
                // fragment arguments are saved and restored with the fragment.
                bundle.putParcelable("CATEGORY_ONLINE_KEY", categoryOnline);
                fragment.setArguments(bundle);
                return fragment;
        }
    }
}
