/*
 * Wraps a layout that exposes only its SquareLayout root, returned as is by getRoot.
 */
package ui.binding;

import android.view.View;

import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import androidx.viewbinding.ViewBinding;

public final class SquareRootBinding implements ViewBinding {
  public final SquareLayout rootView;

  public SquareRootBinding(SquareLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
