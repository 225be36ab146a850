package com.google.ads.interactivemedia.v3.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IMA SDK's ads manager (no ad server runs beside this program): it would play the
 * ads of one loaded response. It keeps its listeners; with no ad loaded there is nothing to play.
 */
public class AdsManager {
  private final List<AdErrorEvent$AdErrorListener> adErrorListeners = new ArrayList<>();
  private final List<AdEvent$AdEventListener> adEventListeners = new ArrayList<>();

  public void addAdErrorListener(AdErrorEvent$AdErrorListener errorListener) {
    adErrorListeners.add(errorListener);
  }

  public void addAdEventListener(AdEvent$AdEventListener adEventListener) {
    adEventListeners.add(adEventListener);
  }

  public void removeAdEventListener(AdEvent$AdEventListener adEventListener) {
    adEventListeners.remove(adEventListener);
  }

  /** Prepares the loaded ads for playback; there are none to prepare here. */
  public void init() {
  }

  /** Starts playing the loaded ads; there are none to play here. */
  public void start() {
  }

  /** Releases the manager: its listeners hear nothing more. */
  public void destroy() {
    adErrorListeners.clear();
    adEventListeners.clear();
  }

  /** The ad now loaded or playing: none, since no ad server answers. */
  public Ad getCurrentAd() {
    return null;
  }
}
