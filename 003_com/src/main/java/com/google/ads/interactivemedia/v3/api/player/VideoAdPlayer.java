package com.google.ads.interactivemedia.v3.api.player;

/**
 * The player the app gives the ads SDK to show video ads in: the SDK loads, plays, pauses and stops
 * ads through it and hears their progress through its callbacks.
 */
public interface VideoAdPlayer extends AdProgressProvider {
  void loadAd(String adTagUrl);

  void playAd();

  void pauseAd();

  void resumeAd();

  void stopAd();

  void addCallback(VideoAdPlayerCallback callback);

  void removeCallback(VideoAdPlayerCallback callback);

  /** What the player tells the SDK about the ad it shows. */
  interface VideoAdPlayerCallback {
    void onAdLoaded();

    void onPlay();

    void onPause();

    void onResume();

    void onEnded();

    void onError();

    void onVolumeChanged(int percentage);
  }
}
