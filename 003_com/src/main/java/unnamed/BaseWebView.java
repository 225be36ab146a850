package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.google.apps.dots.android.modules.widgets.webview.ThirdPartySafeWebView;

/**
 * Base of the app's page web views: setUp applies the settings and installs the clients the
 * subclass builds for a page.
 */
public class BaseWebView extends ThirdPartySafeWebView {
  /** Whether the page's media may play without a user gesture. */
  public boolean autoplayEnabled;
  public final WidgetExecutors executors = new WidgetExecutors();

  public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public final void setUp(
      Activity activity,
      AccountProvider accountProvider,
      PageContext pageContext,
      PageLoader pageLoader,
      ContentPolicy contentPolicy,
      ArticleRequestParams requestParams,
      ProgressListener progressListener) {
    configureSettings();
    setWebViewClient(
        createWebViewClient(accountProvider, pageContext, pageLoader, contentPolicy, requestParams));
    setWebChromeClient(
        createChromeClient(
            activity, accountProvider, pageContext, pageLoader, contentPolicy, progressListener));
  }

  protected WebViewClient createWebViewClient(
      AccountProvider accountProvider,
      PageContext pageContext,
      PageLoader pageLoader,
      ContentPolicy contentPolicy,
      ArticleRequestParams requestParams) {
    return new WebViewClient();
  }

  protected WebChromeClient createChromeClient(
      Activity activity,
      AccountProvider accountProvider,
      PageContext pageContext,
      PageLoader pageLoader,
      ContentPolicy contentPolicy,
      ProgressListener progressListener) {
    return new WebChromeClient();
  }

  /** Redeclared so this package's chrome client can hand the progress on. */
  @Override
  protected void onProgressChanged(int progress) {
    super.onProgressChanged(progress);
  }

  /** The page settings beyond the third-party defaults; none here. */
  protected void configureSettings() {
  }

  /** Whether the page has finished loading. */
  public boolean isLoaded() {
    return getProgress() == 100;
  }
}
