/*
 * Binds a list of EditOption items into one of two row layouts, chosen once at construction, and
 * keeps track of a single highlighted row. The base list adapter calls inflateBinding to build an
 * ImageTextBinding or a ConstraintTextBinding. It then calls bindItem to attach a click handler
 * and afterBind to draw the icon, the label and the highlight. A tap runs ElvoVelClickAction,
 * which calls selectItem to move selectedPosition, redraw the old and new rows and pass the option
 * to the caller's function. A row is highlighted only when its position equals selectedPosition
 * and the option itself reports isSelected.
 */
package elvovel;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ConstraintTextBinding;
import ui.binding.ImageTextBinding;

import com.ixdatro.stickermaker.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import app.image.DebouncedClickListener;

import app.list.BaseListAdapter;

import options.EditOption;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ElvoVelAdapter
extends BaseListAdapter {
    /**
     * True inflates item_fit_option into an ImageTextBinding; false inflates item_wrap_option into
     * a ConstraintTextBinding.
     */
    public final boolean useIconLayout;
    /**
     * Receives the tapped EditOption after the selection has already moved.
     */
    public final Function1 onItemClickListener;
    /**
     * Resolved once from colorPrimary at construction and used as the icon tint of the highlighted
     * row.
     */
    public final int selectedColor;
    /**
     * Adapter position of the highlighted row, or -1 for none; only selectItem changes it.
     */
    public int selectedPosition;

    public ElvoVelAdapter(Context context, boolean useIconLayout, Function1 itemClickListener) {
        // Rows are diffed by option id through ElvoVelDiffCallback.
        super(new ElvoVelDiffCallback());
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(context, "context");
        this.useIconLayout = useIconLayout;
        this.onItemClickListener = itemClickListener;

        this.selectedColor = ContextCompat.getColor(context, R.color.colorPrimary);
        this.selectedPosition = -1;
    }

    /**
     * Moves the selection, then reports the option. Example: with the selection at 2, a tap on row
     * 4 sets selectedPosition to 4, redraws rows 2 and 4 and invokes the listener. A null position
     * sets -1.
     */
    public static final void selectItem(ElvoVelAdapter elvoVelAdapter, EditOption editOption, Integer position) {
        int oldPosition = elvoVelAdapter.selectedPosition;
        elvoVelAdapter.selectedPosition = position != null ? position.intValue() : -1;
        // Skips the old-row refresh when nothing was selected before, since -1 is not a row.
        if (oldPosition >= 0) {
            elvoVelAdapter.notifyItemChanged(oldPosition);
        }
        elvoVelAdapter.notifyItemChanged(elvoVelAdapter.selectedPosition);
        // The listener runs after both rows are queued for redraw, so it already sees the new
        // selectedPosition.
        elvoVelAdapter.onItemClickListener.invoke(editOption);
    }

    @Override
    public final void afterBind(ViewBinding viewBinding, Object object, int position) {
        EditOption editOption = (EditOption) object;
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        int selectedColor = this.selectedColor;
        AppCompatImageView iconImage;
        AppCompatTextView labelText;
        // Both branches do the same work on different binding types; any other binding type
        // returns with the views untouched.
        if (viewBinding instanceof ImageTextBinding) {
            ImageTextBinding binding = (ImageTextBinding) viewBinding;
            iconImage = binding.iconImage;
            Intrinsics.checkNotNullExpressionValue(iconImage, "imageIcon");
            Integer iconRes = editOption.getIconRes();
            // An option without an icon leaves whatever image the recycled view showed last.
            if (iconRes != null) {
                iconImage.setImageResource(iconRes);
            }
            labelText = binding.labelText;
            Resources resources = labelText.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            labelText.setText(editOption.getLabel(resources));
            // Both conditions must hold: a matching position is not enough if the option reports
            // that it is not selected.
            if (position == this.selectedPosition && editOption.isSelected()) {
                labelText.setSelected(true);
                iconImage.setColorFilter(selectedColor);
                // Returning skips the reset at the end, which every other row needs to clear
                // highlight state left on a recycled view.
                return;
            }
        } else {
            if (!(viewBinding instanceof ConstraintTextBinding)) {
                return;
            }
            ConstraintTextBinding binding = (ConstraintTextBinding) viewBinding;
            iconImage = binding.iconImage;
            Intrinsics.checkNotNullExpressionValue(iconImage, "imageIcon");
            Integer iconRes = editOption.getIconRes();
            if (iconRes != null) {
                iconImage.setImageResource(iconRes);
            }
            labelText = binding.labelText;
            Resources resources = labelText.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            labelText.setText(editOption.getLabel(resources));
            if (position == this.selectedPosition && editOption.isSelected()) {
                labelText.setSelected(true);
                iconImage.setColorFilter(selectedColor);
                return;
            }
        }
        // Reached for every row that is not highlighted, in either layout, so a selected label and
        // icon tint carried over from an earlier row are cleared.
        labelText.setSelected(false);
        iconImage.clearColorFilter();
    }

    @Override
    public final ViewBinding inflateBinding(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        boolean useIconLayout = this.useIconLayout;
        // Starts by assuming the label is the missing view and switches to imageIcon when the icon
        // lookup fails. The exception therefore names the first required child that is absent.
        int missingId = R.id.textLabel;
        if (useIconLayout) {
            // The view is inflated unattached; the RecyclerView adds it to the parent itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fit_option, parent, false);
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageIcon);
            if (iconImage != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textLabel);
                if (labelText != null) {
                    // The root ConstraintLayout is passed twice, once as the binding root and once
                    // as the content layout.
                    return new ImageTextBinding(layout, iconImage, layout, labelText);
                }
            } else {
                missingId = R.id.imageIcon;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            // Thrown when either child view is absent from the inflated layout.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wrap_option, parent, false);
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageIcon);
        if (iconImage != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textLabel);
            if (labelText != null) {
                return new ConstraintTextBinding(layout, iconImage, layout, labelText);
            }
        } else {
            missingId = R.id.imageIcon;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindItem(ViewBinding viewBinding, Object object, int position) {
        EditOption editOption = (EditOption) object;
        View layoutRoot;
        DebouncedClickListener clickListener;
        // The click target is the root layout of each binding, so the whole row responds to taps.
        if (viewBinding instanceof ImageTextBinding) {
            layoutRoot = ((ImageTextBinding) viewBinding).contentLayout;
            Intrinsics.checkNotNullExpressionValue(layoutRoot, "layoutRoot");
            // The position is captured at bind time and is the row's position as of that bind.
            ElvoVelClickAction action = new ElvoVelClickAction(editOption, position, this, 0);
            // The action is wrapped in DebouncedClickListener with an argument of 200; kinds 0 and
            // 1 run the same selection logic.
            clickListener = new DebouncedClickListener(200, action);
        } else {
            if (!(viewBinding instanceof ConstraintTextBinding)) {
                return;
            }
            layoutRoot = ((ConstraintTextBinding) viewBinding).innerLayout;
            Intrinsics.checkNotNullExpressionValue(layoutRoot, "layoutRoot");
            ElvoVelClickAction action = new ElvoVelClickAction(editOption, position, this, 1);
            clickListener = new DebouncedClickListener(200, action);
        }
        layoutRoot.setOnClickListener(clickListener);
    }
}
