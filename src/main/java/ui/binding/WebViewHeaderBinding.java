/*
 * Holds a ConstraintLayout root with the custom header, a ProgressBar and a WebView. The
 * constructor keeps the references in field order and checks nothing, so the views must come from
 * the same inflated layout.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdatro.stickermaker.ui.custom_view.CustomHeader;

import androidx.viewbinding.ViewBinding;

public final class WebViewHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CustomHeader header;

  public final ProgressBar progressBar;

  public final WebView webView;

  public WebViewHeaderBinding(ConstraintLayout rootView, CustomHeader header,
      ProgressBar progressBar, WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
