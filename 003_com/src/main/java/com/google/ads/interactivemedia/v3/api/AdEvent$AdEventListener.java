package com.google.ads.interactivemedia.v3.api;

/** Hears the events of an ad (loaded, started, paused, completed...). */
public interface AdEvent$AdEventListener {
  void onAdEvent(AdEvent adEvent);
}
