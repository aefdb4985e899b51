/*
 * Row click handler for SybeVikAdapter that captures the row's bound position, item and binding.
 * In single-select mode it moves the adapter's selection to this row and redraws the row that was
 * selected before. It highlights this row directly through the captured binding, without rebinding
 * it, and skips the highlight for the empty preset. In either mode it then passes the item to the
 * adapter's onItemClick, if one is set.
 */
package app.sybevik;

import android.view.View;

import com.ixdatro.stickermaker.data.model.SybeVik;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.AspectShapeBinding;
import kotlin.jvm.functions.Function1;

public final class SybeVikClickListener implements View.OnClickListener {
    public final SybeVikAdapter adapter;
    public final int position;
    public final SybeVik item;
    public final AspectShapeBinding binding;

    public SybeVikClickListener(SybeVikAdapter adapter, int position, SybeVik item, AspectShapeBinding binding) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        SybeVikAdapter sybeVikAdapter = adapter;
        int i = position;
        SybeVik sybeVik = item;
        AspectShapeBinding aspectShapeBinding = binding;

        Intrinsics.checkNotNullParameter(sybeVikAdapter, "this$0");
        Intrinsics.checkNotNullParameter(sybeVik, "$item");
        Intrinsics.checkNotNullParameter(aspectShapeBinding, "$this_apply");
        if (sybeVikAdapter.singleSelect) {
            int i2 = sybeVikAdapter.selectedIndex;
            sybeVikAdapter.selectedIndex = i;
            sybeVikAdapter.selectedId = sybeVik.getId();
            // Only the old row is notified. The new row is marked through the captured binding
            // instead.
            sybeVikAdapter.notifyItemChanged(i2);
            if (!sybeVik.isEmptyPreset()) {
                aspectShapeBinding.secondLayout.setSelected(true);
            }
        }
        Function1 onItemClick = sybeVikAdapter.onItemClick;
        if (onItemClick != null) {
            onItemClick.invoke(sybeVik);
        }
    }
}
