package ui.binding;

import android.view.View;

import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import u3.a_2;

/**
 * Binding for a layout that is only a SquareLayout with no bound children.
 */
public final class SquareRootBinding implements a_2 {
  public final SquareLayout rootView;

  public SquareRootBinding(SquareLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
