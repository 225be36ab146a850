/*
 * Builds a WebView that shows a companion ad from inline HTML or from a URL, and turns each new
 * window the page tries to open into a click. The popup is never shown. Its URL is captured by a
 * helper WebView and passed to WebUtil.launchUrl. Only when that reports success is each
 * registered click listener told. Callers get the view back from create with its content load
 * already started.
 */
package com.google.ads.interactivemedia.v3.impl;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.util.Base64;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.ads.interactivemedia.v3.api.CompanionAdSlot$ClickListener;
import com.google.ads.interactivemedia.v3.impl.data.CompanionData;
import com.google.ads.interactivemedia.v3.impl.data.CompanionData$CompanionType;
import com.google.ads.interactivemedia.v3.impl.util.WebUtil;

import java.util.List;

/** Iframe support class wrapping {@link WebView} that check if it is used on click. */
public class CompanionWebView extends WebView {

  private CompanionWebView(Context context) {
    super(context);
  }

  /** Factory method for creating the modified WebView. */
  public static CompanionWebView create(
      final Context context,
      CompanionData companion,
      final List<CompanionAdSlot$ClickListener> clickHandlers,
      final WebUtil webUtil) {
    CompanionWebView webView = new CompanionWebView(context);

    WebSettings settings = webView.getSettings();
    // JavaScript and multiple-window support are both enabled so that links opening a new window
    // reach onCreateWindow below, instead of navigating the companion view itself.
    settings.setJavaScriptEnabled(true);
    settings.setSupportMultipleWindows(true);
    // A transparent background lets the slot behind show through any area the creative does not
    // paint.
    webView.setBackgroundColor(Color.TRANSPARENT);

    webView.setWebChromeClient(
        new WebChromeClient() {
          @Override
          public boolean onCreateWindow(
              WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            // This helper view is handed to the transport only to catch the URL the new window
            // wants to load; the shown code never attaches it to a layout.
            WebView browserWebView = new WebView(context);
            transport.setWebView(browserWebView);
            browserWebView.setWebViewClient(
                new WebViewClient() {
                  @Override
                  public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Listeners fire only if the URL was launched. Returning true either way stops
                    // the helper view from loading the page itself.
                    if (webUtil.launchUrl(url)) {
                      for (CompanionAdSlot$ClickListener handler : clickHandlers) {
                        handler.onCompanionAdClick();
                      }
                    }
                    return true;
                  }
                });
            // Sending the message completes window creation; without it the new window never
            // starts loading, so no URL reaches shouldOverrideUrlLoading.
            resultMsg.sendToTarget();
            return true;
          }
        });

    if (companion.type() == CompanionData$CompanionType.Html) {
      String content = companion.src();
      // The markup is Base64-encoded so that characters such as '#' or '%' are not read as URL
      // syntax by loadData.
      webView.loadData(Base64.encodeToString(content.getBytes(), Base64.NO_PADDING), "text/html",
          "base64");
    } else if (companion.type() == CompanionData$CompanionType.IFrame) {
      webView.loadUrl(companion.src());
    } else {
      // Only Html and IFrame companions can be rendered here; any other type fails fast with an
      // exception.
      throw new IllegalArgumentException(
          "Companion type " + companion.type() + " is not valid for a CompanionWebView");
    }

    return webView;
  }
}
