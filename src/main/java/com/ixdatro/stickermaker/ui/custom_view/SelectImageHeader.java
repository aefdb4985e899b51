/*
 * Builds a header bar by inflating a layout into this ConstraintLayout, checking that each
 * required child exists and wrapping them in a ButtonTextBinding. XML attributes then set the
 * background color, title, two icons and an optional right-button label. Callers change the title
 * and the arrow state through the binding and attach click handlers with bindClickListeners.
 */
package com.ixdatro.stickermaker.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdatro.stickermaker.R;

import app.rating.HeaderClickListener;

import resources.AttrIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import ui.binding.ButtonTextBinding;

import androidx.viewbinding.ViewBindings;

import ui.ListenerClickListener;

public final class SelectImageHeader extends ConstraintLayout {
    public static final int DEFAULT_STYLE = 0;
    public ButtonTextBinding binding;

    public SelectImageHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflate layout using view binding
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_select_image_header, this, false);
        addView(rootView);

        // Bind views, failing with the missing view's resource name
        int i = R.id.barrierRight;
        // Lookups run in this fixed order, so only the first absent view is reported.
        Barrier barrierRight = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrierRight);
        if (barrierRight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }

        i = R.id.buttonRight;
        AppCompatButton buttonRight = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.buttonRight);
        if (buttonRight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }

        i = R.id.imageArrow;
        AppCompatImageView imageArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageArrow);
        if (imageArrow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }

        i = R.id.imageBack;
        AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBack);
        if (imageBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }

        i = R.id.imageRightIcon;
        AppCompatImageView imageRightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageRightIcon);
        if (imageRightIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }

        // The inflated root itself must be a ConstraintLayout; it is passed to the binding twice,
        // as its root and again in a later slot.
        ConstraintLayout layoutFooter = (ConstraintLayout) rootView;
        i = R.id.textAlbum;
        AppCompatTextView textAlbum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textAlbum);
        if (textAlbum == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }

        i = R.id.viewChooseAlbum;
        ConstraintLayout viewChooseAlbum = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.viewChooseAlbum);
        if (viewChooseAlbum == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }

        i = R.id.viewShadow;
        View viewShadow = ViewBindings.findChildViewById(rootView, R.id.viewShadow);
        if (viewShadow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }

        // Create binding object
        this.binding = new ButtonTextBinding(layoutFooter, buttonRight, imageArrow, imageBack, imageRightIcon, layoutFooter, textAlbum, viewChooseAlbum, viewShadow);

        // Handle custom attributes
        if (attributeSet != null) {
            // The indexes passed to the getters below are positions in AttrIds.compactAttrIds, not
            // attribute ids.
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, AttrIds.compactAttrIds);
            Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");

            // -1 as a color int is opaque white, used when the attribute is absent.
            int backgroundColor = attributes.getColor(0, -1);
            this.binding.layoutRoot.setBackgroundColor(backgroundColor);
            String labelText = attributes.getString(4);
            this.binding.labelText.setText(labelText);
            // TextView runs a marquee only while selected, so this lets a long title scroll if the
            // layout sets marquee ellipsizing.
            this.binding.labelText.setSelected(true);

            // Absent drawables come back null, which clears any image the layout set.
            Drawable leftIcon = attributes.getDrawable(1);
            this.binding.closeImage.setImageDrawable(leftIcon);
            Drawable rightIcon = attributes.getDrawable(2);
            this.binding.menuImage.setImageDrawable(rightIcon);

            String rightLabel = attributes.getString(3);
            // The button is shown only for a non-empty label; otherwise it keeps the visibility
            // from the layout.
            if (rightLabel != null && rightLabel.length() != 0) {
                this.binding.actionButton.setText(rightLabel);
                AppCompatButton actionButton = this.binding.actionButton;
                Intrinsics.checkNotNullExpressionValue(actionButton, "buttonRight");
                ViewUtils.show(actionButton);
            }
            // Hands the TypedArray back for reuse; it must not be read after this.
            attributes.recycle();
        }
    }

    public final ButtonTextBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ButtonTextBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * Overrides any title set from XML.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.binding.labelText.setText(title);
    }

    /**
     * Only toggles the selected state, which the icon's drawable can react to.
     */
    public final void setArrowSelected(boolean selected) {
        this.binding.iconImage.setSelected(selected);
    }

    /**
     * Replaces any click listeners already set on three views: closeImage runs action,
     * footerLayout hands the header and listener to a HeaderClickListener, and actionButton gets a
     * ListenerClickListener with no callback.
     */
    public static void bindClickListeners(SelectImageHeader header, Function1 listener, Function0 action) {
        header.binding.closeImage.setOnClickListener(new ListenerClickListener(2, action));
        header.binding.footerLayout.setOnClickListener(new HeaderClickListener(header, 4, listener));
        header.binding.actionButton.setOnClickListener(new ListenerClickListener(4, null));
    }
}
