// Stand-in for the IMA SDK's video display: what shows the ad video and answers the ad script's
// video and container messages.
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.impl.data.AdImpl;
import com.google.ads.interactivemedia.v3.impl.data.JavaScriptMsgData;

public interface VideoDisplay {
  void init();

  VideoProgressUpdate getAdProgress();

  boolean onVideoDisplayMsg(JavaScriptMessage$MsgType message, JavaScriptMsgData data);

  boolean onContainerMessage(JavaScriptMessage$MsgType message, JavaScriptMsgData data);

  void onAdStarted(AdImpl ad);

  void onAdEnded();

  void onAdError(AdErrorEvent event);

  void destroy();
}
