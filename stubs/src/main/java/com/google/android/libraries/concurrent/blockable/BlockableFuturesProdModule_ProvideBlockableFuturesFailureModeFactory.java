package com.google.android.libraries.concurrent.blockable;

import dagger.internal.Factory;

/** The failure mode of a production build (stand-in library: see BlockableFuturesFailureMode). */
public final class BlockableFuturesProdModule_ProvideBlockableFuturesFailureModeFactory implements Factory<BlockableFuturesFailureMode> {
  @Override
  public BlockableFuturesFailureMode get() {
    return BlockableFuturesFailureMode.LOG;
  }
}
