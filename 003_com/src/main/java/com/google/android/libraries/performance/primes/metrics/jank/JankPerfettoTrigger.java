/*
 * Holder for what a jank Perfetto trigger needs: the Android context, a provider of Perfetto
 * configurations, and lazy handles to the trigger and the jank configurations, all exposed as
 * public final fields.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Provider;

final class JankPerfettoTrigger {

    /**
     * Lazy, so the trigger object is only obtained on the first get().
     */
    public final Lazy perfettoTrigger;
  public final Context context;
    public final Provider perfettoConfigurations;

    public final Lazy jankConfigurations;

  public JankPerfettoTrigger(
      Context context,
      Provider perfettoConfigurations,
      Lazy perfettoTrigger,
      Lazy jankConfigurations) {
    this.perfettoTrigger = perfettoTrigger;
    this.context = context;
    this.perfettoConfigurations = perfettoConfigurations;
    this.jankConfigurations = jankConfigurations;
  }
}
