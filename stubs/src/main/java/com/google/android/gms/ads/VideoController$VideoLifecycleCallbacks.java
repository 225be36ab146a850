// Stand-in for the Mobile Ads SDK's VideoController.VideoLifecycleCallbacks: told what an ad's video does.
package com.google.android.gms.ads;

public abstract class VideoController$VideoLifecycleCallbacks {
  public void onVideoStart() {}

  public void onVideoPlay() {}

  public void onVideoPause() {}

  public void onVideoEnd() {}

  public void onVideoMute(boolean muted) {}
}
