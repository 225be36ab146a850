/*
 * Chooses the executor for blocking work: the app's executor when the optional is present, or else
 * a cached pool of daemon threads named GnpBlocking-1, GnpBlocking-2 and so on.
 */
package com.google.android.libraries.notifications.platform.internal.concurrent;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import dagger.internal.Factory;
import java.util.concurrent.Executors;
import javax.inject.Provider;

/** The executor for blocking GnpSdk work: the app's, or else an unbounded pool of its own. */
public final class GnpCommonConcurrentModule_Companion_ProvideGnpInternalBlockingExecutorFactory
    implements Factory {
  private final Provider blockingExecutorOptionalProvider;

  public GnpCommonConcurrentModule_Companion_ProvideGnpInternalBlockingExecutorFactory(
      Provider blockingExecutorOptionalProvider) {
    this.blockingExecutorOptionalProvider = blockingExecutorOptionalProvider;
  }

  @Override
  public ListeningExecutorService get() {
    // Unlike the background and lightweight factories, this optional holds the executor itself, so
    // it is cast directly with no second get().
    Optional executor = (Optional) blockingExecutorOptionalProvider.get();
    if (executor.isPresent()) {
      return (ListeningExecutorService) executor.get();
    }
    // A cached pool has no thread limit and reuses idle threads, so blocking tasks never wait
    // behind one another for a free thread.
    return MoreExecutors.listeningDecorator(
        Executors.newCachedThreadPool(GnpThreads.factory("GnpBlocking")));
  }
}
