/*
 * Pairs a SquareLayout root with the single AppCompatImageView it holds, and returns the
 * SquareLayout as the root of the binding.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import androidx.viewbinding.ViewBinding;

public final class SquareImageBinding2 implements ViewBinding {
  public final SquareLayout rootView;

  public final AppCompatImageView image;

  public SquareImageBinding2(SquareLayout rootView, AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
