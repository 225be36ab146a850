package com.google.apps.dots.android.dotslib.widget;

import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.apps.dots.android.dotslib.activity.BrowserActivity;
import com.google.apps.dots.android.dotslib.uri.UriDispatcher;

/**
 * The web view of the in-app browser: shows a web page, following its links in place (links
 * other apps take go to them), or content handed to it directly.
 */
public class DotsBrowserWebView extends WebView {
  private boolean showsGivenContent;

  public DotsBrowserWebView(BrowserActivity activity) {
    super(activity);
    WebSettings settings = getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return !UriDispatcher.isHttp(url)
            && UriDispatcher.startNonBrowserActivityIfAvailable(view.getContext(), url);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        showsGivenContent = false;
      }
    });
  }

  public void setUrl(String url) {
    showsGivenContent = false;
    loadUrl(url);
  }

  /** Shows the content, of the given MIME type, instead of a page. */
  public void setContent(String content, String contentType) {
    loadDataWithBaseURL(null, content, contentType, "UTF-8", null);
    showsGivenContent = true;
  }

  /** Content handed in directly has no page an outside browser could open. */
  public boolean shouldHideLaunchInBrowser() {
    return showsGivenContent || getUrl() == null || !UriDispatcher.isHttp(getUrl());
  }
}
