package com.google.apps.dots.android.modules.widgets.webview;

import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.google.apps.dots.android.modules.util.WebViewUtil;

/**
 * A web view for pages the app does not serve itself. It starts with the shared third-party
 * settings; its chrome client asks it whether full screen is allowed and hands it the page's load
 * progress.
 */
public class ThirdPartySafeWebView extends WebView {
  /** The scope of the view's own requests (its client's). */
  public final AsyncScope asyncScope = NSAsyncScope.user().inherit();

  /** Read by the chrome client on every full-screen request. */
  public boolean disallowFullScreen;

  public ThirdPartySafeWebView(Context context) {
    this(context, null);
  }

  public ThirdPartySafeWebView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.webViewStyle);
  }

  public ThirdPartySafeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    WebViewUtil.setUpDefault3pSettings(getSettings());
  }

  /** The page's load progress, 0 to 100; a plain view ignores it. */
  protected void onProgressChanged(int progress) {
  }
}
