package com.google.ads.interactivemedia.v3.api;

/** An event of an ad's life (loaded, started, tapped, completed...). */
public interface AdEvent {
  AdEvent$AdEventType getType();
}
