/*
 * Shows a web page for the bound URL in a WebView. onFinishInflate installs the clients and
 * settings. Page progress turns a loading background on and off. updateBoundData loads the URL on
 * bind, and on unbind stops and pauses the page and blanks it.
 */
package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.util.WebViewUtil;

/**
 * A component which displays an iframe.
 */
public class ArticleIFrameView extends Block {

  /** The frame's url and aspect ratio: a change of either rebinds the view. */
  public static final int[] EQUALITY_FIELDS = {
      R.id.ArticleIFrameView_url, R.id.ArticleIFrameView_aspectRatio};

  /**
   * Shown behind the web view while a page is still loading.
   */
  private int loadingBackgroundColor;
  private WebView webView;

  public ArticleIFrameView(Context context) {
    super(context);
  }

  public ArticleIFrameView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ArticleIFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    loadingBackgroundColor = getContext().getResources().getColor(
        R.color.molecule__image_loading_background);
    webView = (WebView) findViewById(R.id.iframe_webview);
    webView.setWebViewClient(new WebViewClient());
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        // Forwards every progress step to onProgressUpdate, which swaps the background.
        ArticleIFrameView.this.onProgressUpdate(newProgress);
      }
    });
    WebSettings webSettings = webView.getSettings();
    WebViewUtil.setUpDefault3pSettings(webSettings);
    // With no cache, each load fetches the page again.
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
  }

  public final void onProgressUpdate(int newProgress) {
    // For example, progress 40 keeps the loading colour and progress 100 removes the background.
    if (newProgress < 100) {
      setBackgroundColor(loadingBackgroundColor);
    } else {
      setBackgroundDrawable(null);
    }
  }

  @Override
  public final void updateBoundData(Data boundData) {
    super.updateBoundData(boundData);
    if (boundData == null) {
      // Unbinding stops the load, pauses the web view and loads a blank page so the old content is
      // gone.
      webView.stopLoading();
      webView.onPause();
      webView.loadUrl("about:blank");
    } else {
      webView.onResume();
      String url = boundData.getAsString(R.id.ArticleIFrameView_url);
      // Binding the URL the view already shows does not reload it. A null URL leaves the current
      // page in place.
      if (url != null && !url.equals(webView.getUrl())) {
        // Shows the loading colour at once, before the first progress callback arrives.
        this.onProgressUpdate(0);
        webView.loadUrl(boundData.getAsString(R.id.ArticleIFrameView_url));
      }
    }
  }
}
