/*
 * A compact variant of the two-state action button that shares the large button's inflate-and-bind
 * constructor. Its label and icon come from fixed string and drawable resources rather than
 * attributes, and only the title is kept from XML. setupStatus toggles the enabled flag,
 * background, label and icon, and setSingleClick routes a caller's callback to the inner layout.
 */
package com.ixdatro.stickermaker.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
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

import resources.AttrIds;

import androidx.viewbinding.ViewBindings;

import ui.binding.IndexedConstraintBinding;

public final class WhatsappActionButtonSmall extends ConstraintLayout {

    public static final int DEFAULT_STYLE = 0;

    public final IndexedConstraintBinding binding;

    /**
     * Taken from attribute index 5, and stays null when the view is built without an AttributeSet.
     */
    public String title;

    public WhatsappActionButtonSmall(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_STYLE);
        View v = LayoutInflater.from(context).inflate(R.layout.layout_whatsapp_action_button_small, this, false);
        addView(v);
        // Id of the view being looked up, reported when it is missing
        int missingId = R.id.imageAction;
        // missingId tracks the child being looked up, so the thrown message names whichever
        // required view is absent.
        AppCompatImageView imageAction = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.imageAction);
        if (imageAction != null) {
            ConstraintLayout layoutRoot = (ConstraintLayout) v;
            missingId = R.id.textAction;
            AppCompatTextView textAction = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.textAction);
            if (textAction != null) {
                // Same binding shape as the large button, with 1 instead of 0 as the final
                // argument.
                binding = new IndexedConstraintBinding(layoutRoot, imageAction, layoutRoot, textAction, 1);
                if (attrs != null) {
                    TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.borderAttrIds);
                    // Only the title is kept; the other attributes are read but not used
                    typedArray.getDrawable(4);
                    title = typedArray.getString(5);
                    typedArray.getDrawable(0);
                    typedArray.getString(1);
                    typedArray.getDrawable(2);
                    typedArray.getString(3);
                    typedArray.recycle();
                }
                return;
            }
        }
        // Reached only when imageAction or textAction is missing, and the resource name of
        // missingId goes into the message.
        String resourceName = v.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public final void setSingleClick(Function0 onClickListener) {
        ConstraintLayout layoutRoot = binding.contentLayout;
        // Wraps the callback in an ActionDispatcher with code 8 and attaches it to the content
        // layout, not to this view.
        BitmapUtils.setSingleClickListener(layoutRoot, new ActionDispatcher(this, 8, onClickListener));
    }

    public final void setupStatus(boolean isAdded) {
        // true disables the root, applies the primary ripple and shows the added label with
        // ic_pack_added. false re-enables it with the accent ripple, the add label and
        // ic_add_to_whatsapp. Icon visibility is left as it is.
        if (isAdded) {
            binding.root.setEnabled(false);
            binding.contentLayout.setBackgroundResource(R.drawable.ripple_primary_rad24);
            // Resolved through the context on every call, so the label follows the current
            // resource configuration.
            String addedLabel = getContext().getString(R.string.status_added_label);
            binding.labelText.setText(addedLabel);
            binding.iconImage.setImageResource(R.drawable.ic_pack_added);
        } else {
            binding.root.setEnabled(true);
            binding.contentLayout.setBackgroundResource(R.drawable.ripple_accent_rad24);
            String addedLabel = getContext().getString(R.string.action_add_label);
            binding.labelText.setText(addedLabel);
            binding.iconImage.setImageResource(R.drawable.ic_add_to_whatsapp);
        }
    }
}
