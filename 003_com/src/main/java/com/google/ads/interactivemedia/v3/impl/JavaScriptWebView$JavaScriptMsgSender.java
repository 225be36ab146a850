package com.google.ads.interactivemedia.v3.impl;

/** Sends a message to the SDK's JavaScript side. */
public interface JavaScriptWebView$JavaScriptMsgSender {
    void sendJavaScriptMsg(JavaScriptMessage message);
}
