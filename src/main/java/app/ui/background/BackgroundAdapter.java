/*
 * List adapter for choosing a background colour. The constructor fills it with a fixed list of
 * special entries and gradient or solid swatches. inflateBinding builds each row's binding from
 * item_background_color, bindItem attaches a click listener that carries the row's item, and
 * afterBind draws the swatch and switches its stroke and selection border on or off. Special
 * entries show a drawable chosen by their type, and the others show a top-left to bottom-right
 * gradient from their from colour to their to colour. The selection border follows each item's
 * isSelected flag.
 */
package app.ui.background;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.BaseListAdapter;
import app.rating.HeaderClickListener;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import kotlin.collections.CollectionsKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.data.model.entity_db.BackgroundColor;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import settings.SettingsHolder;
import ui.binding.ShapeDualBinding;

public final class BackgroundAdapter extends BaseListAdapter {
    /**
     * Can be null: the no-argument constructor passes null.
     */
    public final Function1 onColorSelected;

    public BackgroundAdapter() {
        this(null);
    }

    @Override
    public final ViewBinding inflateBinding(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_background_color, parent, false);
        // missingId is updated before each lookup, so a failed lookup reports the ID of the first
        // child that was not found.
        int missingId = R.id.imageBackground;
        ShapeableImageView imageBackground = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageBackground);
        if (imageBackground != null) {
            missingId = R.id.imageStroke;
            ShapeableImageView imageStroke = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageStroke);
            if (imageStroke != null) {
                missingId = R.id.viewSelectedBorder;
                View selectedBorder = ViewBindings.findChildViewById(view, R.id.viewSelectedBorder);
                if (selectedBorder != null) {
                    return new ShapeDualBinding((SquareLayout) view, imageBackground, imageStroke, selectedBorder);
                }
            }
        }
        // Reached only when a required child is missing; the exception message names that child's
        // resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindItem(ViewBinding binding, Object item, int position) {
        ShapeDualBinding itemBinding = (ShapeDualBinding) binding;
        BackgroundColor color = (BackgroundColor) item;
        // A new listener is made on every bind, holding this adapter and the item now shown, so a
        // recycled row never keeps its earlier item.
        HeaderClickListener clickListener = new HeaderClickListener(this, 5, color);
        itemBinding.rootView.setOnClickListener(clickListener);
    }

    @Override
    public final void afterBind(ViewBinding binding, Object item, int position) {
        Drawable background;
        ShapeDualBinding itemBinding = (ShapeDualBinding) binding;
        BackgroundColor color = (BackgroundColor) item;
        Intrinsics.checkNotNullParameter(itemBinding, "binding");
        String typeSpecial = color.getTypeSpecial();

        ShapeableImageView imageBackground = itemBinding.imageOne;
        // Items with a special type show an icon instead of a gradient; "pick_color" and
        // "transparent" have their own icons, and any other type, such as "image", falls back to
        // ic_pick_image.
        if (typeSpecial != null) {
            String type = color.getTypeSpecial();
            int drawableRes = R.drawable.ic_pick_image;
            if (type != null) {
                switch (type) {
                    case "pick_color":
                        drawableRes = R.drawable.ic_sweep_gradient;
                        break;
                    case "transparent":
                        drawableRes = R.drawable.ic_bg_transparent;
                        break;
                    default:
                        break;
                }
            }
            background = ContextCompat.getDrawable(itemBinding.rootView.getContext(), drawableRes);
        } else {
            // Non-special items must have both from and to: checkNotNull throws if either is null,
            // and Color.parseColor throws IllegalArgumentException on a malformed string. For
            // example, the first gradient swatch blends #FF7033 into #FFD268 diagonally, while
            // solid swatches repeat one value and give a flat fill.
            int[] colors = new int[2];
            String from = color.getFrom();
            Intrinsics.checkNotNull(from);
            colors[0] = Color.parseColor(from);
            String to = color.getTo();
            Intrinsics.checkNotNull(to);
            colors[1] = Color.parseColor(to);
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
            // A zero radius keeps the gradient's corners square.
            gradient.setCornerRadius(0.0F);
            background = gradient;
        }

        imageBackground.setBackground(background);
        // Visibility is set with raw View constants: 8 is GONE and 0 is VISIBLE. The stroke shows
        // when either end is exactly "#FFFFFF"; the match is case-sensitive, so "#ffffff" stays
        // hidden.
        ShapeableImageView imageStroke = itemBinding.imageTwo;
        Intrinsics.checkNotNullExpressionValue(imageStroke, "imageStroke");
        // White swatches get a visible stroke.
        imageStroke.setVisibility(!Intrinsics.areEqual(color.getFrom(), "#FFFFFF") && !Intrinsics.areEqual(color.getTo(), "#FFFFFF") ? 8 : 0);
        View selectedBorder = itemBinding.divider;
        Intrinsics.checkNotNullExpressionValue(selectedBorder, "viewSelectedBorder");
        // The border shows only for items whose isSelected is true. Moving the selection needs a
        // new list with changed items, because the diff callback compares whole items.
        selectedBorder.setVisibility(color.isSelected() ? 0 : 8);
    }

    public BackgroundAdapter(Function1 onColorSelected) {
        super(new BackgroundColorDiffCallback());
        this.onColorSelected = onColorSelected;
        SettingsHolder.INSTANCE.getClass();
        // submitList runs in the constructor, so every adapter starts with the same 21 entries:
        // three special ones (image, transparent, pick_color), four two-colour gradients, then
        // fourteen solid swatches whose from and to match.
        this.submitList(CollectionsKt.listOf(new BackgroundColor[]{new BackgroundColor("image", null, null, null, 30), new BackgroundColor("transparent", null, null, null, 30), new BackgroundColor("pick_color", null, null, null, 30), new BackgroundColor(null, "#FF7033", "#FFD268", null, 25), new BackgroundColor(null, "#46C9FD", "#8D4EF2", null, 25), new BackgroundColor(null, "#E260FF", "#F42E56", null, 25), new BackgroundColor(null, "#05F0E5", "#2CDC35", null, 25), new BackgroundColor(null, "#FFFFFF", "#FFFFFF", null, 25), new BackgroundColor(null, "#000000", "#000000", null, 25), new BackgroundColor(null, "#AAAAAA", "#AAAAAA", null, 25), new BackgroundColor(null, "#FFA10B", "#FFA10B", null, 25), new BackgroundColor(null, "#F51212", "#F51212", null, 25), new BackgroundColor(null, "#0B7DFF", "#0B7DFF", null, 25), new BackgroundColor(null, "#8703FA", "#8703FA", null, 25), new BackgroundColor(null, "#EA09FF", "#EA09FF", null, 25), new BackgroundColor(null, "#FF3BBE", "#FF3BBE", null, 25), new BackgroundColor(null, "#06CDF5", "#06CDF5", null, 25), new BackgroundColor(null, "#00FDD7", "#00FDD7", null, 25), new BackgroundColor(null, "#00DC12", "#00DC12", null, 25), new BackgroundColor(null, "#9AFF0C", "#9AFF0C", null, 25), new BackgroundColor(null, "#FFD60B", "#FFD60B", null, 25)}));
    }
}
