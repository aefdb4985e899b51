/*
 * Compound header view that inflates a fixed layout, checks that each required child exists, wraps
 * them in a ButtonImageBinding and styles them from XML attributes. The constructor fills the
 * binding and the clickableHeaderLeft flag, which the setters and the static click helpers later
 * read and change; most methods dereference binding, so it must stay non-null. Screens attach
 * behaviour through setClickListeners$default or its two aliases, which show the left and right
 * icons only when given an action.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import app.rating.HeaderClickListener;

import resources.AttrIds;

import ui.ClickActionListener;
import ui.ListenerClickListener;

import ui.binding.ButtonImageBinding;

import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;
import utils.ViewUtils;
import android.graphics.Color;

public final class CustomHeader extends ConstraintLayout {
  /**
   * @see ui.binding.ButtonImageBinding
   */
  public ButtonImageBinding binding;

  /**
   * Checked only when setClickListeners$default attaches the left-icon action; it is true after
   * construction.
   */
  public boolean clickableHeaderLeft;

  /**
   * Passed as defStyleAttr, so no theme attribute supplies default styles.
   */
  public static final int DEFAULT_VALUE = 0;

  public CustomHeader(Context context, AttributeSet attrs) {
    super(context, attrs, DEFAULT_VALUE);
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated with attachToRoot false and then added explicitly, so the returned rootView is the
    // layout's own root and can be cast to ConstraintLayout below.
    View rootView = inflater.inflate(com.ixdatro.stickermaker.R.layout.layout_custom_header, this, false);
    addView(rootView);

    // Holds the ID being looked up; when a lookup fails the block falls through with id still
    // naming that view, so the exception reports the first absent child.
    int id;
    missingId: {
      id = com.ixdatro.stickermaker.R.id.buttonRight;
      AppCompatButton buttonRight = (AppCompatButton) ViewBindings.findChildViewById(rootView, com.ixdatro.stickermaker.R.id.buttonRight);
      if (buttonRight != null) {
        id = com.ixdatro.stickermaker.R.id.imageBack;
        AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, com.ixdatro.stickermaker.R.id.imageBack);
        if (imageBack != null) {
          id = com.ixdatro.stickermaker.R.id.imageCollageManual;
          AppCompatImageView imageCollageManual = (AppCompatImageView) ViewBindings.findChildViewById(rootView, com.ixdatro.stickermaker.R.id.imageCollageManual);
          if (imageCollageManual != null) {
            id = com.ixdatro.stickermaker.R.id.imageRightIcon;
            AppCompatImageView imageRightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, com.ixdatro.stickermaker.R.id.imageRightIcon);
            if (imageRightIcon != null) {
              id = com.ixdatro.stickermaker.R.id.textTitle;
              AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, com.ixdatro.stickermaker.R.id.textTitle);
              if (textTitle != null) {
                id = com.ixdatro.stickermaker.R.id.viewShadow;
                View viewShadow = ViewBindings.findChildViewById(rootView, com.ixdatro.stickermaker.R.id.viewShadow);
                if (viewShadow != null) {
                  binding = new ButtonImageBinding((ConstraintLayout) rootView, buttonRight, imageBack, imageRightIcon,
                      (ConstraintLayout) rootView, textTitle, viewShadow);
                  clickableHeaderLeft = true;
                  // Without XML attributes the layout's own styling is kept and only the default
                  // listener below is set.
                  if (attrs != null) {
                    // Get values from XML
                    TypedArray attributes = context.obtainStyledAttributes(attrs, AttrIds.largeAttrIds);

                    // Indices are positions within AttrIds.largeAttrIds; 0 is the background
                    // color, white when unset.
                    int contentBackgroundColor = attributes.getColor(0, Color.WHITE);
                    binding.contentLayout.setBackgroundColor(contentBackgroundColor);

                    String title = attributes.getString(7);
                    binding.labelText.setText(title);

                    int textColor = attributes.getColor(6, Color.BLACK);
                    binding.labelText.setTextColor(textColor);

                    // The left icon shows by default; its drawable comes from index 3, and an
                    // unset drawable yields null, which clears the image.
                    boolean showImageBack = attributes.getBoolean(1, true);
                    if (showImageBack) {
                      Drawable drawable = attributes.getDrawable(3);
                      binding.iconImage.setImageDrawable(drawable);
                      AppCompatImageView imageBack2 = binding.iconImage;
                      ViewUtils.show(imageBack2);
                    } else {
                      AppCompatImageView imageBack2 = binding.iconImage;
                      ViewUtils.hide(imageBack2);
                    }

                    Drawable drawableRight = attributes.getDrawable(4);
                    binding.closeImage.setImageDrawable(drawableRight);

                    String rightText = attributes.getString(5);
                    // The button is shown only for non-empty text; with null or empty text its
                    // visibility stays as the layout defines it.
                    if (rightText != null && rightText.length() != 0) {
                      binding.actionButton.setText(rightText);
                      AppCompatButton buttonRight2 = binding.actionButton;
                      ViewUtils.show(buttonRight2);
                    }

                    boolean showDivider = attributes.getBoolean(2, false);
                    // GONE frees the divider's space instead of leaving a gap.
                    binding.divider.setVisibility(showDivider ? VISIBLE : GONE);

                    // No attribute may be read from the TypedArray after it is recycled.
                    attributes.recycle();
                  }
                  // Installed even when attrs is null; setClickListeners$default replaces it when
                  // given a left action while clickableHeaderLeft is true.
                  binding.iconImage.setOnClickListener(new ClickActionListener(0));
                  return;
                }
              }
            }
          }
        }
      }
      // getResourceName turns the numeric ID into a readable name for the message; the constructor
      // throws, so no header is returned.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }

  public final ButtonImageBinding getBinding() {
    return binding;
  }

  public final void setRightButtonVisible(boolean isVisible) {
    // INVISIBLE rather than GONE keeps the button's space in the layout.
    binding.actionButton.setVisibility(isVisible ? VISIBLE : INVISIBLE);
  }

  /** Shows or hides the header's action button (the same as setRightButtonVisible). */
  public final void setActionVisible(boolean isVisible) {
    setRightButtonVisible(isVisible);
  }

  public final void setBinding(ButtonImageBinding buttonImageBinding) {
    this.binding = buttonImageBinding;
  }

  public final void setClickableHeaderLeft(boolean clickableHeaderLeft) {
    this.clickableHeaderLeft = clickableHeaderLeft;
    // The flag only affects listeners attached by later setClickListeners$default calls, while
    // disabling the icon also stops an already attached listener from firing.
    binding.iconImage.setEnabled(clickableHeaderLeft);
  }

  public final void setTitle(String title) {
    binding.labelText.setText(title);
  }

  public final void setRightButtonText(String text) {
    binding.actionButton.setText(text);
  }

  /** The same as setClickListeners$default, under the names the screens call it by. */
  public static void setClickListeners(CustomHeader customHeader, Function0 action, Function0 action2, Function0 action3, int i) {
    setClickListeners$default(customHeader, action, action2, action3, i);
  }

  public static void setActions(CustomHeader customHeader, Function0 action, Function0 action2, Function0 action3, int i) {
    setClickListeners$default(customHeader, action, action2, action3, i);
  }

  /**
   * Bits of i null the matching action first: 1 clears action, 2 clears action2, 4 clears action3.
   * For example, i = 6 keeps only action, so the left icon is shown and wired while the right icon
   * is left untouched.
   */
  public static void setClickListeners$default(CustomHeader customHeader, Function0 action, Function0 action2, Function0 action3, int i) {
    if ((i & 1) != 0) {
      action = null;
    }
    if ((i & 2) != 0) {
      action2 = null;
    }
    if ((i & 4) != 0) {
      action3 = null;
    }
    if (action != null) {
      AppCompatImageView imageBack = customHeader.binding.iconImage;
      ViewUtils.show(imageBack);
      // The icon is shown regardless, but without the flag the earlier listener stays in place.
      if (customHeader.clickableHeaderLeft) {
        customHeader.binding.iconImage.setOnClickListener(new HeaderClickListener(customHeader, 3, action));
      }
    }
    if (action2 != null) {
      AppCompatImageView imageRightIcon = customHeader.binding.closeImage;
      ViewUtils.show(imageRightIcon);
      customHeader.binding.closeImage.setOnClickListener(new ListenerClickListener(0, action2));
    }
    // Set unconditionally, so the action button's listener is replaced even when action3 is null
    // or masked off.
    customHeader.binding.actionButton.setOnClickListener(new ListenerClickListener(1, action3));
  }
}
