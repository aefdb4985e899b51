/*
 * Lists app categories as icon-and-label rows and tracks one highlighted row by its position. Rows
 * are inflated by inflateBinding, filled by afterBind and given a click listener by bindItem. That
 * listener, ItemClickListener with type 0, changes selectedIndex and asks for the old and new rows
 * to be redrawn. It calls onDefaultSelected for position 0 and onItemSelected for any other row.
 */
package ui.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.AppCategory;

import app.list.BaseListAdapter;

import ui.binding.LabelItemBinding;

import utils.ViewUtils;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppCategoryAdapter extends BaseListAdapter {
    /**
     * Either callback may be null, as the no-argument constructor passes, and the click handler
     * checks each one before calling it.
     */
    public final Function0 onDefaultSelected;
    public final Function2 onItemSelected;
    public int selectedIndex;

    public AppCategoryAdapter() {
        this(null, null);
    }

    public AppCategoryAdapter(Function0 onDefaultSelected, Function2 onItemSelected) {
        super(new AppCategoryDiffCallback());
        this.onDefaultSelected = onDefaultSelected;
        this.onItemSelected = onItemSelected;
        // Selection starts at position 1 because position 0 never becomes selected; clicking it
        // runs onDefaultSelected instead.
        this.selectedIndex = 1;
    }

    @Override
    public final void afterBind(ViewBinding viewBinding, Object object, int position) {
        LabelItemBinding binding = (LabelItemBinding) viewBinding;
        AppCategory category = (AppCategory) object;
        Number nameRes = category.getNameRes();
        AppCompatTextView label = binding.label;
        // A category with no name resource leaves the label's current text untouched, and the same
        // holds for a missing icon resource below.
        if (nameRes != null) {
            label.setText(label.getContext().getString(nameRes.intValue()));
        }
        label.setSelected(this.selectedIndex == position);
        Number iconRes = category.getIconRes();
        AppCompatImageView icon = binding.icon;
        if (iconRes != null) {
            icon.setImageResource(iconRes.intValue());
        }
        // Only the selected row's icon is tinted with colorPrimary, and every other row clears its
        // filter, which is needed because row views are reused for different positions.
        if (this.selectedIndex == position) {
            Context context = binding.root.getContext();
            icon.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            icon.clearColorFilter();
        }
    }

    @Override
    public final ViewBinding inflateBinding(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_text, parent, false);
        int missingId = R.id.imageIcon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageIcon);
        if (icon != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textLabel);
            if (label != null) {
                return new LabelItemBinding(linearLayout, icon, label);
            }
            // Reached only when the icon exists but the label does not, so the error names
            // textLabel; if the icon is missing, missingId still names imageIcon.
            missingId = R.id.textLabel;
        }
        String str = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object object, int position) {
        LabelItemBinding binding = (LabelItemBinding) viewBinding;
        AppCategory category = (AppCategory) object;
        // The position captured here is the one at bind time, and it is what the click handler
        // compares with selectedIndex.
        ViewUtils.setRootClickListener(binding, new ItemClickListener(position, this, category, 0));
    }
}
