// Stand-in for the Mobile Ads SDK's VideoController: the video of a loaded ad, through the
// ad's remote video controller; with none (no ad loaded) it reports no video.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.IVideoController;

public final class VideoController implements VideoControllerNames {
  private final Object lock = new Object();
  private IVideoController videoController;
  private VideoController$VideoLifecycleCallbacks callbacks;

  public void setVideoLifecycleCallbacks(VideoController$VideoLifecycleCallbacks callbacks) {
    synchronized (lock) {
      this.callbacks = callbacks;
    }
  }

  public VideoController$VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
    synchronized (lock) {
      return callbacks;
    }
  }

  public void play() {}

  public void pause() {}

  public void mute(boolean mute) {}

  public void setIVideoController(IVideoController videoController) {
    synchronized (lock) {
      this.videoController = videoController;
    }
  }

  public IVideoController getIVideoController() {
    synchronized (lock) {
      return videoController;
    }
  }

  public boolean hasVideoContent() {
    synchronized (lock) {
      return videoController != null;
    }
  }
}
