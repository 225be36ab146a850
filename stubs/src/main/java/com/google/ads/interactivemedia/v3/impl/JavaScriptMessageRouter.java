// Stand-in for the IMA SDK's JavaScript message router (the SDK's JavaScript side is not in this
// program): it holds the web view the SDK's ad UI would show and the listeners of each session's
// channels; no script runs in the view, so no message reaches them, and messages sent to the
// script are dropped.
package com.google.ads.interactivemedia.v3.impl;

import android.content.Context;
import android.webkit.WebView;
import com.google.ads.interactivemedia.v3.impl.data.JavaScriptNativeBridgeUriComponent;
import com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration;
import com.google.ads.interactivemedia.v3.impl.ui.VideoAdUiView;
import com.google.protos.ima.LatencyEvents$Builder;
import java.util.HashMap;
import java.util.Map;

public class JavaScriptMessageRouter implements JavaScriptWebView$JavaScriptMsgSender {
  private final WebView webView;
  private final TestingConfiguration testingConfiguration;
  private final Map<String, JavaScriptWebView$JavaScriptMsgListener> listeners = new HashMap<>();
  private final Map<String, VideoAdUiView> translationListeners = new HashMap<>();

  public JavaScriptMessageRouter(WebView webView) {
    this(webView, null);
  }

  private JavaScriptMessageRouter(WebView webView, TestingConfiguration testingConfiguration) {
    this.webView = webView;
    this.testingConfiguration = testingConfiguration;
  }

  public static JavaScriptMessageRouter create(Context context, TestingConfiguration testingConfiguration,
      JavaScriptNativeBridgeUriComponent component, LatencyEvents$Builder latencyEvents) {
    return new JavaScriptMessageRouter(new WebView(context), testingConfiguration);
  }

  public WebView getWebView() {
    return webView;
  }

  public TestingConfiguration getTestingConfiguration() {
    return testingConfiguration;
  }

  public void addListener(String sid, JavaScriptMessage$MsgChannel channel,
      JavaScriptWebView$JavaScriptMsgListener listener) {
    listeners.put(sid + "/" + channel, listener);
  }

  public void addTranslationListener(VideoAdUiView listener, String sid) {
    translationListeners.put(sid, listener);
  }

  public void removeTranslationListener(String sid) {
    translationListeners.remove(sid);
  }

  @Override
  public void sendJavaScriptMsg(JavaScriptMessage message) {}
}
