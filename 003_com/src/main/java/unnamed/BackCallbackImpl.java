package unnamed;

import android.webkit.WebView;

/** A back press goes back in the web view's history while it has one. */
public final class BackCallbackImpl implements BackCallback {
  private final WebView webView;

  public BackCallbackImpl(WebView webView) {
    this.webView = webView;
  }

  @Override
  public boolean handleBack() {
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    return false;
  }
}
