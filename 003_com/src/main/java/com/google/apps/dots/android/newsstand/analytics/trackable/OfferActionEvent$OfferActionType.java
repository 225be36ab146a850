package com.google.apps.dots.android.newsstand.analytics.trackable;

/** Enum for the list of actions comprising an Offer flow. */
public enum OfferActionEvent$OfferActionType {
  /**
   * Adding a constant requires matching cases in both OfferActionEvent switches.
   */
  ACCEPTED,
  DECLINED,
  EDITION_CLICKED,
  PURCHASE_FLOW_STARTED;
}
