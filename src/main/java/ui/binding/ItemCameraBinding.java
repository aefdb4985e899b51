/*
 * Wraps the item_camera layout, whose root is a SquareLayout; inflate builds it, and that root is
 * the only view the binding keeps.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdatro.stickermaker.R;
import com.ixdatro.stickermaker.ui.custom_view.SquareLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemCameraBinding implements ViewBinding {
  public final SquareLayout rootView;

  public ItemCameraBinding(SquareLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is only used for layout params: inflate runs with attachToRoot false, so the caller
   * is the one that adds the returned view to a parent.
   */
  public static ItemCameraBinding inflate(LayoutInflater inflater, android.view.ViewGroup recyclerView) {
    View root = inflater.inflate(R.layout.item_camera, recyclerView, false);
    // The layout must contain the album image even though no field keeps it
    if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.imageAlbum) == null) {
      String missingId = root.getResources().getResourceName(R.id.imageAlbum);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a SquareLayout.
    return new ItemCameraBinding((SquareLayout) root);
  }
}
