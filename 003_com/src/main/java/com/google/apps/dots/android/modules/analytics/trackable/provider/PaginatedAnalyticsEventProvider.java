package com.google.apps.dots.android.modules.analytics.trackable.provider;

/** An event provider that is given the vertical page the card was seen on. */
public abstract class PaginatedAnalyticsEventProvider extends ParameterizedAnalyticsEventProvider<Integer> {
}
