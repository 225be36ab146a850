package com.google.ads.interactivemedia.v3.api;

/** The kinds of ad events the SDK and the app act on. */
public enum AdEvent$AdEventType {
  LOADED,
  STARTED,
  AD_PROGRESS,
  CONTENT_PAUSE_REQUESTED,
  CONTENT_RESUME_REQUESTED,
  SKIPPABLE_STATE_CHANGED,
  SKIPPED,
  COMPLETED,
  AD_BREAK_ENDED,
  ICON_TAPPED,
  TAPPED,
  CLICKED
}
