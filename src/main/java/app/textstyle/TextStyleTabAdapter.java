/*
 * Adapter for the row of ColorOption tabs on the text-style screen. Items are diffed by identity
 * through TabDiffCallback. Each tab is a single text view whose label comes from the option's
 * string resource. The tab is marked selected when its position equals selectedPosition and
 * enabled according to restricted. Clicks go through an ItemClickListener that holds the position,
 * this adapter and the option; nothing in this class writes selectedPosition.
 */
package app.textstyle;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;

import app.list.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import style.ColorOption;

import ui.binding.TextPairBinding;
import ui.editor.ItemClickListener;

import utils.ViewUtils;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function2;

public final class TextStyleTabAdapter extends BaseListAdapter {
    public final Function2 onTabClick;
    public int selectedPosition;
    /**
     * When true, only the first two tabs (positions 0 and 1) stay enabled.
     */
    public boolean restricted;

    public TextStyleTabAdapter() {
        // The no-argument form leaves onTabClick null.
        this((Function2) null);
    }

    public TextStyleTabAdapter(Function2 onTabClick) {
        super(new TabDiffCallback());
        this.onTabClick = onTabClick;
    }

    @Override
    public final void afterBind(ViewBinding viewBinding, Object obj, int i) {
        ColorOption colorOption = (ColorOption) obj;
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        TextPairBinding textPairBinding = (TextPairBinding) viewBinding;
        textPairBinding.textOne.setSelected(selectedPosition == i);
        textPairBinding.textOne.setText(textPairBinding.textOne.getContext().getString(colorOption.getLabelRes()));
        // With restricted true, position 2 is disabled; with restricted false, every tab is
        // enabled.
        textPairBinding.textOne.setEnabled(!restricted || i <= 1);
    }

    @Override
    public final ViewBinding inflateBinding(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_text_style_tab, recyclerView, false);
        if (inflate != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) inflate;
            // The inflated root is the text view itself, so it fills both slots of the binding.
            return new TextPairBinding(appCompatTextView, appCompatTextView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ColorOption colorOption = (ColorOption) obj;
        // A new listener is made on every bind, holding the current position and option.
        ViewUtils.setItemClickListener(viewBinding, new ItemClickListener(i, this, colorOption, 4));
    }
}
