package com.google.apps.dots.android.newsstand.datasource;

/**
 * Whether the reader subscribes to an article's original edition (a free subscription: the edition
 * is in the library); the article's JSON store reports it, lower-cased, to the ad templates.
 */
public enum SubscriptionsList$SubscriptionType {
  NOT_SUBSCRIBED,
  FREE
}
