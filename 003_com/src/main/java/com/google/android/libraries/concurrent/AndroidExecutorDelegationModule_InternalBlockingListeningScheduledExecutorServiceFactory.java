/*
 * Picks the blocking executor at the delegation step. get() returns the value of the Optional from
 * restrictedReplacementProvider when one is present, else the executor from executorProvider.
 */
package com.google.android.libraries.concurrent;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The concurrency library's delegation step of the blocking executor: the restricted-executor replacement when the app gives one, else the pool.
 */
public final class AndroidExecutorDelegationModule_InternalBlockingListeningScheduledExecutorServiceFactory implements Factory<ListeningScheduledExecutorService> {
  private final Provider executorProvider;
  private final Provider restrictedReplacementProvider;

  public AndroidExecutorDelegationModule_InternalBlockingListeningScheduledExecutorServiceFactory(Provider executorProvider, Provider restrictedReplacementProvider) {
    this.executorProvider = executorProvider;
    this.restrictedReplacementProvider = restrictedReplacementProvider;
  }

  @Override
  public ListeningScheduledExecutorService get() {
    // The Optional is checked first, so executorProvider is asked only when no replacement is
    // given. An absent Optional selects the pool, while a null from the provider would throw
    // NullPointerException at isPresent().
    Optional replacement = (Optional) restrictedReplacementProvider.get();
    return replacement.isPresent() ? (ListeningScheduledExecutorService) replacement.get() : (ListeningScheduledExecutorService) executorProvider.get();
  }
}
