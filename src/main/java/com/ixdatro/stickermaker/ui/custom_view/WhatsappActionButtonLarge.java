/*
 * A large two-state action button. The constructor inflates a layout holding an image and a text
 * view and wraps them in an IndexedConstraintBinding. When an AttributeSet is given, it also reads
 * a title plus an icon-and-text pair for a normal state and for an active state. setupStatus swaps
 * label, icon, background and enabled flag between the two pairs, so without attributes those
 * fields stay null. setSingleClick hands a caller's callback to the inner layout through
 * BitmapUtils.
 */
package com.ixdatro.stickermaker.ui.custom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.purchase.ActionDispatcher;

import com.ixdatro.stickermaker.R;

import utils.BitmapUtils;

import kotlin.jvm.functions.Function0;

import utils.ViewUtils;

import resources.AttrIds;

import androidx.viewbinding.ViewBindings;

import ui.binding.IndexedConstraintBinding;

public final class WhatsappActionButtonLarge extends ConstraintLayout {

    public static final int DEFAULT_STYLE = 0;

    /**
     * Assigned once in the constructor, with the inflated layout root passed in both the first and
     * third positions. setupStatus and setSingleClick read their views from it.
     */
    public final IndexedConstraintBinding binding;

    public String title;

    public Drawable normalIcon;

    public String normalText;

    public Drawable activeIcon;

    public String activeText;

    public WhatsappActionButtonLarge(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_STYLE);
        // Inflated with attachToRoot false and then added explicitly, so the layout's root becomes
        // this view's only child.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_whatsapp_action_button_large, this, false);
        addView(v);
        // Id of the view being looked up, reported when it is missing
        int missingId = R.id.imageAction;
        // missingId is moved forward before each lookup, so a failure names the child that was
        // absent. For example, when imageAction is found but textAction is not, the message
        // reports R.id.textAction.
        AppCompatImageView imageAction = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.imageAction);
        if (imageAction != null) {
            ConstraintLayout layoutRoot = (ConstraintLayout) v;
            missingId = R.id.textAction;
            AppCompatTextView textAction = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.textAction);
            if (textAction != null) {
                this.binding = new IndexedConstraintBinding(layoutRoot, imageAction, layoutRoot, textAction, 0);
                if (attrs != null) {
                    // Indices point into AttrIds.borderAttrIds: 0 and 1 give the normal icon and
                    // text, 2 and 3 the active pair, and 5 the title.
                    TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.borderAttrIds);
                    // Read but not used
                    typedArray.getDrawable(4);
                    title = typedArray.getString(5);
                    normalIcon = typedArray.getDrawable(0);
                    normalText = typedArray.getString(1);
                    activeIcon = typedArray.getDrawable(2);
                    activeText = typedArray.getString(3);
                    // Recycled only after every read, because a TypedArray must not be used once
                    // it is recycled.
                    typedArray.recycle();
                }
                return;
            }
        }
        String resourceName = v.getResources().getResourceName(missingId);
        // Construction fails if either required child is absent from the layout, and the message
        // ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public final void setSingleClick(Function0 onClickListener) {
        ConstraintLayout layoutRoot = binding.contentLayout;
        // The click goes to the content layout from the binding rather than to this view, wrapped
        // in an ActionDispatcher built with code 7.
        BitmapUtils.setSingleClickListener(layoutRoot, new ActionDispatcher(this, 7, onClickListener));
    }

    @SuppressLint("SetTextI18n")
    public final void setupStatus(boolean isAdded) {
        // true disables the root and applies the primary ripple with the active text and icon.
        // false re-enables it with the accent ripple and the normal pair. Both branches show the
        // icon, so a hidden icon reappears either way.
        if (isAdded) {
            binding.root.setEnabled(false);
            binding.contentLayout.setBackgroundResource(R.drawable.ripple_primary_rad24);
            binding.labelText.setText(activeText);
            AppCompatImageView appCompatImageView = binding.iconImage;
            ViewUtils.show(appCompatImageView);
            // If the active icon attribute was absent, this passes null and clears the image.
            appCompatImageView.setImageDrawable(activeIcon);
        } else {
            binding.root.setEnabled(true);
            binding.contentLayout.setBackgroundResource(R.drawable.ripple_accent_rad24);
            binding.labelText.setText(normalText);
            AppCompatImageView appCompatImageView = binding.iconImage;
            ViewUtils.show(appCompatImageView);
            appCompatImageView.setImageDrawable(normalIcon);
        }
    }
}
