/*
 * Supplies pages to a ViewPager2 from one of two sources, picked by the constructor used. Built
 * from ChoosePhotoActivity, it has two pages, a photo chooser and a preset chooser, each created
 * fresh with arguments taken from the activity. Built from AddTextFragment, it serves that
 * fragment's own fragments list by position.
 */
package app.ui.glue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixdatro.stickermaker.activity.ChoosePhotoActivity;
import com.ixdatro.stickermaker.ui.screen.add_text.AddTextFragment;
import com.ixdatro.stickermaker.ui.screen.select_sticker.chooseimage.ChoosePhotoFragment;
import com.ixdatro.stickermaker.ui.screen.select_sticker.choosepreset.ChoosePresetFragment;

public final class ChoosePhotoPagerAdapter extends FragmentStateAdapter
{

    /**
     * Set to 0 by the activity constructor and 1 by the fragment one; it decides how source is
     * cast, so the two must stay in step.
     */
    public final int kind;
    public final Object source;

    public ChoosePhotoPagerAdapter(ChoosePhotoActivity activity) {
        super(activity);
        kind = 0;
        this.source = activity;
    }

    @Override
    public int getItemCount() {
        switch (kind) {
            case 0:
                // Fixed at two, so only positions 0 and 1 are asked for.
                return 2;
            default:
                // Read from the list on each call rather than stored.
                return ((AddTextFragment) source).fragments.size();
        }
    }

    @Override
    public Fragment createFragment(int position) {
        switch (kind) {
            case 0:
                // page 0 picks photos, page 1 picks presets
                Fragment fragment;
                // Any position other than 0 yields a preset chooser.
                if (position == 0) {
                    String str = ((ChoosePhotoActivity) source).packId;
                    int i = ((ChoosePhotoActivity) source).maxImages;
                    ChoosePhotoFragment.Companion.getClass();
                    fragment = new ChoosePhotoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("KEY_REGULAR_PACK", true);
                    // A null pack id leaves the key out of the bundle instead of storing null.
                    if (str != null) {
                        bundle.putString("key_pack_id", str);
                    }
                    bundle.putInt("key_max_images", i);
                    fragment.setArguments(bundle);
                } else {
                    String source2 = ((ChoosePhotoActivity) source).packId;
                    ChoosePresetFragment.Companion.getClass();
                    fragment = new ChoosePresetFragment();
                    Bundle presetArgs = new Bundle();
                    if (source2 != null) {
                        presetArgs.putString("key_pack_id", source2);
                    }
                    fragment.setArguments(presetArgs);
                }
                return fragment;
            default:
                return (Fragment) ((AddTextFragment) source).fragments.get(position);
        }
    }

    public ChoosePhotoPagerAdapter(AddTextFragment fragment) {
        super(fragment);
        kind = 1;
        this.source = fragment;
    }
}
