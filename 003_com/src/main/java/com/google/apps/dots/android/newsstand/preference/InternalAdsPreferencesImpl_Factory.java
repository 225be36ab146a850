/*
 * Returns a new InternalAdsPreferencesImpl on every get(), with no dependencies; InstanceHolder
 * keeps one shared factory instance.
 */
package com.google.apps.dots.android.newsstand.preference;

import dagger.internal.Factory;

public final class InternalAdsPreferencesImpl_Factory implements Factory<InternalAdsPreferencesImpl> {
  @Override
  public InternalAdsPreferencesImpl get() {
    return new InternalAdsPreferencesImpl();
  }

  public static final class InstanceHolder {
    public static final InternalAdsPreferencesImpl_Factory INSTANCE = new InternalAdsPreferencesImpl_Factory();
  }
}
