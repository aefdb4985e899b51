package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for an image with a progress bar and a tool image inside a tools frame.
 */
public final class ProgressFrameBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatImageView image;

  public final ProgressBar progressBar;

  public final AppCompatImageView toolView;

  public final FrameLayout toolsFrame;

  public ProgressFrameBinding(FrameLayout rootView, AppCompatImageView image,
      ProgressBar progressBar, AppCompatImageView toolView, FrameLayout toolsFrame) {
    this.rootView = rootView;
    this.image = image;
    this.progressBar = progressBar;
    this.toolView = toolView;
    this.toolsFrame = toolsFrame;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
