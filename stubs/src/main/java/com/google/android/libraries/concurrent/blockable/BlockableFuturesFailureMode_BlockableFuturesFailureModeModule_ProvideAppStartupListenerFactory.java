package com.google.android.libraries.concurrent.blockable;

import com.google.android.libraries.processinit.startup.ApplicationStartupListener;
import com.google.common.base.Optional;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The startup listener that sets the blocking-futures failure mode the app gives, if it gives one
 * (stand-in library: see BlockableFuturesFailureMode).
 */
public final class BlockableFuturesFailureMode_BlockableFuturesFailureModeModule_ProvideAppStartupListenerFactory implements Factory<ApplicationStartupListener> {
  private final Provider failureModeProvider;

  public BlockableFuturesFailureMode_BlockableFuturesFailureModeModule_ProvideAppStartupListenerFactory(Provider failureModeProvider) {
    this.failureModeProvider = failureModeProvider;
  }

  @Override
  public ApplicationStartupListener get() {
    return () -> {
      Optional<BlockableFuturesFailureMode> failureMode = (Optional) failureModeProvider.get();
      if (failureMode.isPresent()) {
        BlockableFuturesFailureMode.current = failureMode.get();
      }
    };
  }
}
