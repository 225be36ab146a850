/*
 * Dagger factory that builds a new InternalCrashReportMechanism from the application context on
 * each get().
 */
package com.google.apps.dots.android.modules.feedback;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InternalCrashReportMechanism_Factory implements
    Factory<InternalCrashReportMechanism> {
  private final Provider contextProvider;

  public InternalCrashReportMechanism_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public final InternalCrashReportMechanism get() {
    // The provider must be an ApplicationContextModule_ProvideContextFactory; any other type makes
    // this cast throw ClassCastException.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    return new InternalCrashReportMechanism(context);
  }
}
