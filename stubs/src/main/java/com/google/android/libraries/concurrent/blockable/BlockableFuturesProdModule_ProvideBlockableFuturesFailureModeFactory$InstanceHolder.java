package com.google.android.libraries.concurrent.blockable;

/** The one instance of the factory (stand-in: see the factory). */
public final class BlockableFuturesProdModule_ProvideBlockableFuturesFailureModeFactory$InstanceHolder {
  public static final BlockableFuturesProdModule_ProvideBlockableFuturesFailureModeFactory INSTANCE = new BlockableFuturesProdModule_ProvideBlockableFuturesFailureModeFactory();
}
