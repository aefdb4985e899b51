/*
 * Gathers the views of a layout rooted in a ConstraintLayout that holds a ClipContainer, a
 * CropImageView, a frame, the custom header, a TextureView, a list and a text view. Only the
 * references are stored; nothing is inflated or validated here.
 */
package ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageView;
import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;
import com.ixdatro.stickermaker.ui.custom_view.clipcontainer.ClipContainer;

import androidx.viewbinding.ViewBinding;

public final class CropperBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ClipContainer clipContainer;

  public final CropImageView cropView;

  public final FrameLayout frame;

  public final CustomHeader header;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public final TextureView textureView;

  /**
   * The TextureView is taken before the list and the text view, unlike the field order, so
   * positional arguments must match this signature.
   */
  public CropperBinding(ConstraintLayout rootView, ClipContainer clipContainer,
      CropImageView cropView, FrameLayout frame, CustomHeader header, TextureView textureView,
      RecyclerView recyclerView, TextView textView) {
    this.rootView = rootView;
    this.clipContainer = clipContainer;
    this.cropView = cropView;
    this.frame = frame;
    this.header = header;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textureView = textureView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
