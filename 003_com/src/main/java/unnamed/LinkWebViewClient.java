package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.apps.dots.android.modules.widgets.webview.LinkWidget;

/**
 * The web view client of a link widget: the placeholder view shows while a page starts loading
 * and is hidden once the page has finished.
 */
public class LinkWebViewClient extends WebViewClient {
  private final View placeholderView;

  public LinkWebViewClient(
      LinkWidget widget,
      PageContext pageContext,
      ArticleRequestParams requestParams,
      Object clientConfig,
      Object scrollListener,
      View placeholderView,
      ArticleRequestParams widgetRequestParams) {
    this.placeholderView = placeholderView;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    if (placeholderView != null) {
      placeholderView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    if (placeholderView != null) {
      placeholderView.setVisibility(View.GONE);
    }
  }
}
