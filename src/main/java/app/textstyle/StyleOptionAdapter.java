/*
 * List adapter for the color options of one style tab, built on a BaseListAdapter with string
 * items. submitList puts sentinel entries ("NONE" and/or "SELECT") before the caller's color
 * strings, depending on the tab. getItemViewType and inflateBinding map each position to a
 * no-color card, a custom-color card or a plain swatch. afterBind draws the selection marker from
 * selectedIndex. selectByLabel moves that index and refreshes the old and new rows. setCustomColor
 * repaints the custom-color card in place, using the binding afterBind last stored.
 */
package app.textstyle;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.list.BaseListAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import style.ColorOption;

import ui.binding.CardBinding;
import ui.binding.CardImageBinding;
import ui.binding.CardPairBinding;
import ui.editor.ItemClickListener;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StyleOptionAdapter extends BaseListAdapter {
    public static final int DEFAULT_INDEX = 0;
    public int selectedIndex;
    /**
     * Holds the custom-color card binding that afterBind saw last, whether or not it is selected,
     * so setCustomColor can repaint it without a rebind.
     */
    public CardImageBinding selectedBinding;
    public final ColorOption tab;
    public final Function1 colorListener;
    public final Function0 onSelect;
    public final Function0 onCustomColor;
    public int customColor;

    static {
        new StyleOptionAdapterCompanion(0);
    }

    public StyleOptionAdapter(ColorOption colorOption, Function1 colorChangeHandler, Function0 action, Function0 action2) {
        super(new StringDiffCallback());
        Intrinsics.checkNotNullParameter(colorOption, "tab");
        this.tab = colorOption;
        this.colorListener = colorChangeHandler;
        this.onSelect = action;
        this.onCustomColor = action2;
        // -1 is 0xFFFFFFFF, opaque white, so the custom card starts white.
        this.customColor = -1;
    }

    /**
     * Uses the 0.299/0.587/0.114 luma weights to compute brightness from 0 to 1 and calls the
     * color dark when brightness is at most 0.5. Pure red gives 0.299, so 1 - 0.299 = 0.701 and it
     * is dark. White (-1) gives 1.0, so it is not dark.
     */
    public static boolean isDarkColor(int color) {
        double red = Color.red(color) * 0.299;
        double green = Color.green(color) * 0.587;
        double blue = Color.blue(color) * 0.114;
        double brightness = (blue + (green + red)) / 255;
        return (1 - brightness) >= 0.5;
    }

    @Override
    public final int getItemViewType(int i) {
        // View type 0 is the no-color card, 1 is the custom-color card and 2 is a swatch. These
        // positions match the sentinels that submitList inserts for each tab. Other tabs get no
        // sentinels, so every row is a swatch.
        switch (tab) {
            case TEXT:
                return i == 0 ? 1 : 2;
            case BACKGROUND:
            case BORDER:
            case SHADOW:
                if (i == 0) {
                    return 0;
                }
                return i != 1 ? 2 : 1;
            default:
                return 2;
        }
    }

    @Override
    public final void afterBind(ViewBinding viewBinding, Object obj, int i) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        if (viewBinding instanceof CardBinding) {
            CardBinding cardBinding = (CardBinding) viewBinding;
            int i2 = selectedIndex;
            View view = cardBinding.divider;
            int i3 = 4;
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. INVISIBLE keeps the marker's space, so
            // the layout does not shift when the selection moves.
            if (i2 == i) {
                i3 = 0;
            }
            view.setVisibility(i3);
        } else if (viewBinding instanceof CardImageBinding) {
            CardImageBinding cardImageBinding = (CardImageBinding) viewBinding;
            selectedBinding = cardImageBinding;
            // The custom color shows only while this card is selected; otherwise the card falls
            // back to white. The icon's selected state follows isDarkColor, so its look can
            // contrast with the background.
            int i4 = selectedIndex == i ? customColor : -1;
            cardImageBinding.imageCard.setCardBackgroundColor(i4);
            cardImageBinding.image.setSelected(isDarkColor(i4));
            cardImageBinding.viewDivider.setVisibility(selectedIndex == i ? 0 : 4);
        } else if (viewBinding instanceof CardPairBinding) {
            CardPairBinding cardPairBinding = (CardPairBinding) viewBinding;
            cardPairBinding.bottomView.setVisibility(selectedIndex == i ? 0 : 4);
            // Swatch strings must be parseable by Color.parseColor, or it throws
            // IllegalArgumentException. The sentinel strings never get here because their
            // positions use the other view types.
            cardPairBinding.topView.setBackgroundColor(Color.parseColor(str));
        }
    }

    @Override
    public final ViewBinding inflateBinding(android.view.ViewGroup recyclerView, int i) {
        String str;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        android.view.ViewGroup recyclerView2 = recyclerView;
        if (i == 0) {
            View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_sticker_none, recyclerView2, false);
            CardView cardView = (CardView) inflate;
            int i2 = R.id.imageNone;
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                int i3 = R.id.viewSelected;
                View selectedView = ViewBindings.findChildViewById(inflate, i3);
                if (selectedView != null) {
                    return new CardBinding(cardView, selectedView);
                }
                str = inflate.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(str));
            } else {
                str = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(str));
            }
        } else if (i != 1) {
            View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_sticker_color, recyclerView2, false);
            CardView cardView2 = (CardView) inflate2;
            int i4 = R.id.viewColor;
            View colorView = ViewBindings.findChildViewById(inflate2, i4);
            if (colorView != null) {
                int i5 = R.id.viewSelected;
                View selectedView = ViewBindings.findChildViewById(inflate2, i5);
                if (selectedView != null) {
                    return new CardPairBinding(cardView2, colorView, selectedView);
                }
                str = inflate2.getResources().getResourceName(i5);
                throw new NullPointerException("Missing required view with ID: ".concat(str));
            } else {
                str = inflate2.getResources().getResourceName(i4);
                throw new NullPointerException("Missing required view with ID: ".concat(str));
            }
        } else {
            View inflate3 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_sticker_select, recyclerView2, false);
            CardView cardView3 = (CardView) inflate3;
            int i6 = R.id.imageSelect;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate3, i6);
            if (appCompatImageView != null) {
                int i7 = R.id.viewSelected;
                View selectedView = ViewBindings.findChildViewById(inflate3, i7);
                if (selectedView != null) {
                    // The CardView root serves both as the binding's root and as its imageCard.
                    return new CardImageBinding(cardView3, cardView3, appCompatImageView, selectedView);
                }
                str = inflate3.getResources().getResourceName(i7);
                throw new NullPointerException("Missing required view with ID: ".concat(str));
            } else {
                str = inflate3.getResources().getResourceName(i6);
                throw new NullPointerException("Missing required view with ID: ".concat(str));
            }
        }
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object obj, int i) {
        String str = (String) obj;
        // Each bind sets a fresh click listener that holds this adapter, the item string and its
        // position.
        viewBinding.getRoot().setOnClickListener(new ItemClickListener(this, str, i));
    }

    @Override
    public final void submitList(List list) {
        ArrayList arrayList = new ArrayList();
        arrayList.clear();
        arrayList.addAll(list);
        switch (tab) {
            case TEXT:
                arrayList.add(0, "SELECT");
                break;
            case BACKGROUND:
            case BORDER:
            case SHADOW:
                arrayList.add(0, "NONE");
                arrayList.add(1, "SELECT");
                break;
            default:
                break;
        }
        super.submitList(arrayList);
    }

    /**
     * Finds the first item that equals the label, ignoring case, and stores its index, or -1 if
     * there is none. For example, "#ff0000" matches "#FF0000" at index 3. Both the new and the
     * previous positions are notified so each row redraws its marker, and the new index is
     * returned.
     */
    public final int selectByLabel(String str) {
        int i = selectedIndex;
        Iterator it = items.iterator();
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            } else if (StringsKt.equals(str, (String) it.next(), true)) {
                break;
            } else {
                i2++;
            }
        }
        selectedIndex = i2;
        notifyItemChanged(i2);
        notifyItemChanged(i);
        return selectedIndex;
    }

    /**
     * The color is stored first, so later binds of the selected custom card use it. The card is
     * also repainted at once through the saved binding.
     */
    public final void setCustomColor(int i) {
        customColor = i;
        CardImageBinding cardImageBinding = selectedBinding;
        if (cardImageBinding != null) {
            cardImageBinding.imageCard.setCardBackgroundColor(i);
            cardImageBinding.image.setSelected(isDarkColor(i));
        }
    }
}
