package com.google.apps.dots.android.modules.analytics.trackable.provider;

import com.google.apps.dots.android.modules.analytics.Trackable;

/** An event provider whose event depends on a value known only when it is tracked. */
public abstract class ParameterizedAnalyticsEventProvider<T> implements AnalyticsEventProvider {
  public T param;

  public final Trackable get(T param) {
    this.param = param;
    return get();
  }
}
