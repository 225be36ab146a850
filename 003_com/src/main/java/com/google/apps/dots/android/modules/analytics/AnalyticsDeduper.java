package com.google.apps.dots.android.modules.analytics;

import java.util.HashSet;
import java.util.Set;

/**
 * The dedupable events tracked lately, kept until their dedupe expires; a new event equal to one of
 * them is not sent. Used only on the analytics queue.
 */
public final class AnalyticsDeduper {
  public final Set<Trackable> cache = new HashSet<>();
}
