package unnamed;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** The chrome client of a page web view: hands the load progress to the view and its listener. */
public class ChromeClient extends WebChromeClient {
  private final BaseWebView webView;
  private final ProgressListener progressListener;

  public ChromeClient(
      BaseWebView webView,
      Activity activity,
      AccountProvider accountProvider,
      PageContext pageContext,
      PageLoader pageLoader,
      ContentPolicy contentPolicy,
      ProgressListener progressListener) {
    this.webView = webView;
    this.progressListener = progressListener;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    webView.onProgressChanged(newProgress);
    if (progressListener != null) {
      progressListener.onProgressChanged(newProgress);
    }
  }
}
