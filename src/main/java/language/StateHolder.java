/*
 * List adapter for choosing a language, where each row shows the model's icon, its name and a
 * selection mark. Rows are inflated in inflateBinding, filled in afterBind and given a click
 * action in bindItem, while setItems hands a new list to the differ built on LanguageDiffCallback.
 * selectedIndex is the adapter position whose mark is shown as selected.
 */
package language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.LanguageModel;

import stickercategory.ClickAction;

import app.list.BaseListAdapter;

import utils.BitmapUtils;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.LinearTextBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.text.CharsKt;

public final class StateHolder extends BaseListAdapter {
    /**
     * Compared with the bound position on every bind; it starts at 0, so the first row is marked
     * until it changes, and assigning it alone does not refresh rows already on screen.
     */
    public int selectedIndex;

    public StateHolder() {
        super(new LanguageDiffCallback());
    }

    @Override 
    public final void afterBind(ViewBinding viewBinding, Object value, int position) {
        LinearTextBinding binding = (LinearTextBinding) viewBinding;
        LanguageModel model = (LanguageModel) value;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.iconImage.setImageResource(model.getResId());
        String textLabel;
        // Default entries show a fixed string resource instead of a language name.
        if (model.isDefault()) {
            textLabel = binding.root.getContext().getString(R.string.status_default_label);
        } else {
            // The language name is rendered in its own language and then its first letter is
            // upper-cased, e.g. a French locale gives "français", shown as "Français"; an empty
            // name is left as is.
            textLabel = model.getLocale().getDisplayLanguage(model.getLocale());
            Intrinsics.checkNotNullExpressionValue(textLabel, "getDisplayLanguage(...)");
            if (textLabel.length() > 0) {
                String firstLetter = String.valueOf(Character.toUpperCase(textLabel.charAt(0)));
                String remainingLetter = textLabel.substring(1);
                Intrinsics.checkNotNullExpressionValue(remainingLetter, "substring(...)");
                textLabel = firstLetter + remainingLetter;
            }
        }
        binding.labelText.setText(textLabel);
        // Selection is keyed by position, not locale, so after a reordered list the mark goes to
        // whatever row sits at selectedIndex.
        boolean isSelected = position == selectedIndex;
        binding.closeImage.setSelected(isSelected);
    }

    @Override 
    public final ViewBinding inflateBinding(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        // checkBoxId always holds the ID being looked up, so when a child is missing the thrown
        // message names the first one not found.
        int checkBoxId = R.id.imageLanguage;
        AppCompatImageView checkBox = (AppCompatImageView) ViewBindings.findChildViewById(view, checkBoxId);
        if (checkBox != null) {
            checkBoxId = R.id.imageSelected;
            AppCompatImageView imageSelect = (AppCompatImageView) ViewBindings.findChildViewById(view, checkBoxId);
            if (imageSelect != null) {
                LinearLayout layout = (LinearLayout) view;
                checkBoxId = R.id.textLanguage;
                AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(view, checkBoxId);
                if (text != null) {
                    return new LinearTextBinding(layout, checkBox, imageSelect, layout, text);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(checkBoxId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Shows the given languages (submitList). */
    public final void setItems(java.util.List list) {
        submitList(list);
    }

    @Override 
    public final void bindItem(ViewBinding viewBinding, Object value, final int position) {
        LinearTextBinding currentBinding = (LinearTextBinding) viewBinding;
        final LanguageModel language = (LanguageModel) value;
        LinearLayout root = currentBinding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(root, "layoutRoot");
        // The click action captures this adapter and the row's position as of this bind.
        ClickAction clickAction = new ClickAction(language, this, position, 2);
        BitmapUtils.setClickAction(root, clickAction);
    }
}
