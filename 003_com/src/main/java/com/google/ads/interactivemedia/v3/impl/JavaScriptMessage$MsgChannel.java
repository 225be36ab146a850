package com.google.ads.interactivemedia.v3.impl;

/** Which part of the SDK a message is for. */
public enum JavaScriptMessage$MsgChannel {
    adsLoader,
    contentTimeUpdate,
    log,
    nativeXhr,
    omid,
    videoDisplay,
}
