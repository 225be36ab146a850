/*
 * Chooses the scheduled executor for lightweight work. If the app's optional binding is present,
 * its provider's executor is used. Otherwise whatever the injected background executor binding
 * yields is returned, so no threads are made here.
 */
package com.google.android.libraries.notifications.platform.internal.concurrent;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import dagger.internal.Factory;
import javax.inject.Provider;

/** The executor for lightweight GnpSdk work: the app's, or else the background executor. */
public final class GnpCommonConcurrentModule_Companion_BindInternalLightweightScheduledExecutorFactory
    implements Factory {
  private final Provider lightweightExecutorOptionalProvider;
  private final Provider backgroundExecutorProvider;

  public GnpCommonConcurrentModule_Companion_BindInternalLightweightScheduledExecutorFactory(
      Provider lightweightExecutorOptionalProvider, Provider backgroundExecutorProvider) {
    this.lightweightExecutorOptionalProvider = lightweightExecutorOptionalProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public ListeningScheduledExecutorService get() {
    // As in the background factory, the optional holds a provider that must itself be asked for
    // the executor.
    Optional executorProvider = (Optional) lightweightExecutorOptionalProvider.get();
    if (executorProvider.isPresent()) {
      return (ListeningScheduledExecutorService) ((Provider) executorProvider.get()).get();
    }
    // The fallback is read from the background provider on each call, and the cast needs that
    // binding to yield a scheduled executor.
    return (ListeningScheduledExecutorService) backgroundExecutorProvider.get();
  }
}
