/*
 * Reports whether video autoplay may run as the negation of the impairment-mitigation setting that
 * disables it, shared through one instance.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * Provides whether video autoplay is enabled.
 */
final class AutoplayEnabledProvider implements Provider {
  static final Provider INSTANCE = new AutoplayEnabledProvider();

  @Override
  public Object get() {
    // Returns a boxed Boolean, because get() is typed as Object.
    return !NSDepend.impairmentMitigationHelper().isVideoAutoplayDisabled();
  }

  private AutoplayEnabledProvider() {}
}
