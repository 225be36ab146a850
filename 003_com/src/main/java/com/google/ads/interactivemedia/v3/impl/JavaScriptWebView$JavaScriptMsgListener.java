package com.google.ads.interactivemedia.v3.impl;

/** Receives messages from the SDK's JavaScript side. */
public interface JavaScriptWebView$JavaScriptMsgListener {
    void onJavaScriptMsg(JavaScriptMessage message);
}
