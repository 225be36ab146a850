/*
 * Dagger factory that returns the WorkManager for the supplied context on each get(); the instance
 * comes from WorkManager's companion rather than being created here.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.WorkManager$Companion;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChimeModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public ChimeModule_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final WorkManager get() {
    // The context is resolved anew on every call.
    return WorkManager$Companion.getInstance$ar$ds$3993f69d_0(contextProvider.get());
  }
}
