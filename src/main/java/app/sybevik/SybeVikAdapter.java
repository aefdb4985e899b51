/*
 * Adapter for the grid of text presets. It shows a fixed None icon for the empty preset and a
 * loaded thumbnail for every other preset. With singleSelect on, it tracks one selection both as
 * an index and as an id. The id decides the highlighted state in afterBind, while the index tells
 * which row to redraw when the selection moves. The selection changes through a row click via
 * SybeVikClickListener, through selectPreset by id, or through updatePresets when a new list
 * arrives.
 */
package app.sybevik;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.SybeVik;
import com.ixdatro.stickermaker.ui.custom_view.AspectRatioLayout;

import utils.BitmapUtils;
import app.list.BaseListAdapter;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.AspectShapeBinding;

import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;

public final class SybeVikAdapter extends BaseListAdapter {
    public final boolean singleSelect;
    public final Function1 onItemClick;
    /**
     * -1 means that no row is selected.
     */
    public int selectedIndex;
    public String selectedId;

    public SybeVikAdapter() {
        this(null, 3);
    }

    /**
     * Bits of the mask pick the defaults: bit 2 sets the handler to null and bit 1 turns
     * singleSelect on. The no-argument constructor passes 3, so it gets no callback and single
     * selection.
     */
    public SybeVikAdapter(SybeVikActionHandler sybeVikActionHandler, int i) {
        this((i & 2) != 0 ? null : sybeVikActionHandler, (i & 1) != 0);
    }

    public SybeVikAdapter(Function1 onItemClick, boolean z) {
        super(new SybeVikDiffCallback());
        this.singleSelect = z;
        this.onItemClick = onItemClick;
        this.selectedIndex = -1;
    }

    @Override
    public final void afterBind(ViewBinding viewBinding, Object obj, int i) {
        AspectShapeBinding aspectShapeBinding = (AspectShapeBinding) viewBinding;
        SybeVik sybeVik = (SybeVik) obj;
        Intrinsics.checkNotNullParameter(aspectShapeBinding, "binding");
        if (this.singleSelect) {
            boolean areEqual = Intrinsics.areEqual(sybeVik.getId(), this.selectedId);
            // The empty preset is never shown as selected, even when its id matches.
            aspectShapeBinding.secondLayout.setSelected(areEqual && !sybeVik.isEmptyPreset());
        }
        if (sybeVik.isEmptyPreset()) {
            AppCompatImageView appCompatImageView = aspectShapeBinding.image;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imagePreset");
            Integer valueOf = Integer.valueOf((int) R.drawable.ic_preset_none);
            if (valueOf != null) {
                appCompatImageView.setImageResource(valueOf.intValue());
                return;
            }
            return;
        }
        AppCompatImageView appCompatImageView2 = aspectShapeBinding.image;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imagePreset");
        BitmapUtils.loadImage(appCompatImageView2, sybeVik.getImageThumbSource(), null, null, false, false, null, 4094);
    }

    @Override
    public final ViewBinding inflateBinding(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_preset, parent, false);
        // Only imagePreset is required. The root AspectRatioLayout fills two of the binding's
        // slots.
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imagePreset);
        if (shapeableImageView != null) {
            AspectRatioLayout layout = (AspectRatioLayout) view;
            return new AspectShapeBinding(layout, shapeableImageView, layout);
        }
        String resourceName = view.getResources().getResourceName(R.id.imagePreset);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object obj, int i) {
        AspectShapeBinding binding = (AspectShapeBinding) viewBinding;
        SybeVik item = (SybeVik) obj;
        binding.rootView.setOnClickListener(new SybeVikClickListener(this, i, item, binding));
    }

    public final void selectPreset(String str) {
        int i = -1;
        // A null or empty id selects nothing. Otherwise the first item with a matching id is
        // chosen: for ids [a, b, c] and str b, i becomes 1. An id that is not in the list also
        // leaves i at -1, but selectedId still stores it.
        if (str != null && str.length() != 0) {
            List currentList = this.differ.getCurrentList();
            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
            Iterator it = currentList.iterator();
            int i2 = 0;
            while (true) {
                if (it.hasNext()) {
                    if (Intrinsics.areEqual(((SybeVik) it.next()).getId(), str)) {
                        i = i2;
                        break;
                    }
                    i2++;
                } else {
                    break;
                }
            }
        }

        int i3 = this.selectedIndex;
        this.selectedIndex = i;
        this.selectedId = str;

        // Both the new row and the old row are redrawn. Either index may be -1 when nothing is or
        // was selected.
        this.notifyItemChanged(i);
        this.notifyItemChanged(i3);
    }

    /**
     * Numbers each item by its list position and records any item whose id equals presetId as
     * selected, then submits the list. With a null presetId, only items whose id is also null
     * match. A null list skips the loop but is still submitted. If no item matches, the earlier
     * selection fields stay unchanged.
     */
    public final void updatePresets(String presetId, List list) {
        if (list != null) {
            int i = 0;
            for (Object obj : list) {
                int i2 = i + 1;
                // Throws if the counter has wrapped past Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ((SybeVik) obj).setItemPosition(i);
                if (Intrinsics.areEqual(((SybeVik) obj).getId(), presetId)) {
                    this.selectedIndex = i;
                    this.selectedId = presetId;
                }
                i = i2;
            }
        }
        submitList(list);
    }
}
