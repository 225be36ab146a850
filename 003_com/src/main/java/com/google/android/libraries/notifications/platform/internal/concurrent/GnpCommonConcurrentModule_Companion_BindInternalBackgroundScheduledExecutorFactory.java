/*
 * Chooses the scheduled executor for background work. When the app's optional binding is present
 * it holds a provider, and that provider's executor is returned. Otherwise a pool of two daemon
 * threads named GnpBackground-1 and GnpBackground-2 is built.
 */
package com.google.android.libraries.notifications.platform.internal.concurrent;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import dagger.internal.Factory;
import java.util.concurrent.Executors;
import javax.inject.Provider;

/** The executor for background GnpSdk work: the app's, or else a small pool of its own. */
public final class GnpCommonConcurrentModule_Companion_BindInternalBackgroundScheduledExecutorFactory
    implements Factory {
  private final Provider backgroundExecutorOptionalProvider;

  public GnpCommonConcurrentModule_Companion_BindInternalBackgroundScheduledExecutorFactory(
      Provider backgroundExecutorOptionalProvider) {
    this.backgroundExecutorOptionalProvider = backgroundExecutorOptionalProvider;
  }

  @Override
  public ListeningScheduledExecutorService get() {
    // The optional wraps a provider rather than the executor itself, so a second get() is needed
    // to reach the executor.
    Optional executorProvider = (Optional) backgroundExecutorOptionalProvider.get();
    if (executorProvider.isPresent()) {
      return (ListeningScheduledExecutorService) ((Provider) executorProvider.get()).get();
    }
    // A new pool is built on every call that reaches this line, so two such get() calls give two
    // separate pools.
    return MoreExecutors.listeningDecorator(
        Executors.newScheduledThreadPool(2, GnpThreads.factory("GnpBackground")));
  }
}
