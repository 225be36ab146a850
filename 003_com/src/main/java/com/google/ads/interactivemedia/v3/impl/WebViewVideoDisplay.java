/*
 * Shows ads inside the router's WebView, placed in an ad container, and reports ad progress from
 * messages the WebView sends. Construction fails with an AdError unless the container is hardware
 * accelerated or the testing configuration asks for a video element mock. init adds the WebView
 * hidden and filling the container, showVideo and hide container messages toggle its visibility,
 * and destroy removes it. Timing set by onAdStarted and by timeupdate messages feeds
 * getAdProgress.
 */
package com.google.ads.interactivemedia.v3.impl;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.impl.data.AdImpl;
import com.google.ads.interactivemedia.v3.impl.data.JavaScriptMsgData;
import com.google.ads.interactivemedia.v3.impl.util.AndroidApiUtils;

/**
 * An implementation of {@link VideoDisplay} that shows the WebView in the ad container and tracks
 * ad progress from the WebView's messages.
 */
public class WebViewVideoDisplay implements VideoDisplay {

  private final JavaScriptMessageRouter router;
  private final ViewGroup adContainer;
  /**
   * Seconds, overwritten by each timeupdate message and reset to 0 when a non-null ad starts.
   */
  private double currentTimeSec;
  private double durationSec;

  public WebViewVideoDisplay(JavaScriptMessageRouter router, ViewGroup adContainer)
      throws AdError {
    if (AndroidApiUtils.isViewHardwareAccelerated(adContainer) ||
        (router.getTestingConfiguration() != null &&
            router.getTestingConfiguration().useVideoElementMock())) {
      this.router = router;
      this.adContainer = adContainer;
    } else {
      throw new AdError(AdError.AdErrorType.PLAY, AdError.AdErrorCode.INVALID_ARGUMENTS,
          "Hardware acceleration is required for WebView Ad rendering.");
    }
  }

  @Override
  public void init() {
    WebView webView = router.getWebView();
    // Stays hidden until a showVideo container message arrives.
    webView.setVisibility(View.INVISIBLE);
    adContainer.addView(webView, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  @Override
  public VideoProgressUpdate getAdProgress() {
    // A duration of zero or less, including the initial field value before any ad or timeupdate,
    // reports not ready; otherwise seconds become truncated milliseconds, so 12.3456 s gives 12345
    // ms.
    return durationSec <= 0 ? VideoProgressUpdate.VIDEO_TIME_NOT_READY
        : new VideoProgressUpdate(
          (long) (currentTimeSec * 1000), (long) (durationSec * 1000));
  }

  @Override
  public boolean onVideoDisplayMsg(JavaScriptMessage$MsgType sdkMessage, JavaScriptMsgData msgData) {
    // True only for timeupdate; every other message type is left unhandled and returns false.
    boolean result = false;
    switch (sdkMessage) {
      case timeupdate:
        this.durationSec = msgData.duration;
        this.currentTimeSec = msgData.currentTime;
        result = true;
        break;
      default:
        break;
    }
    return result;
  }

  @Override
  public boolean onContainerMessage(JavaScriptMessage$MsgType containerMessage,
      JavaScriptMsgData msgData) {
    boolean result = false;
    switch (containerMessage) {
      case showVideo:
        router.getWebView().setVisibility(View.VISIBLE);
        result = true;
        break;
      case hide:
        router.getWebView().setVisibility(View.INVISIBLE);
        result = true;
        break;
      default:
        break;
    }
    return result;
  }

  @Override
  public void onAdStarted(AdImpl ad) {
    // A null ad leaves the previous timing in place.
    if (ad != null) {
      this.durationSec = ad.getDuration();
      this.currentTimeSec = 0;
    }
  }

  @Override
  public void onAdEnded() {
  }

  @Override
  public void onAdError(AdErrorEvent adErrorEvent) {
  }

  @Override
  public void destroy() {
    adContainer.removeView(router.getWebView());
  }

}
