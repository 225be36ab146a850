/*
 * Builds ChimeSyncHelperImpl from a scheduled-RPC helper provider and an RPC helper provider kept
 * from construction.
 */
package com.google.android.libraries.notifications.internal.sync.impl;

import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.internal.scheduled.ChimeScheduledRpcHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeSyncHelperImpl_Factory implements Factory {
  private final Provider<ChimeScheduledRpcHelper> chimeScheduledRpcHelperProvider;
  private final Provider<ChimeRpcHelper> chimeRpcHelperProvider;

  public ChimeSyncHelperImpl_Factory(Provider<ChimeScheduledRpcHelper> chimeScheduledRpcHelperProvider,
      Provider<ChimeRpcHelper> chimeRpcHelperProvider) {
    this.chimeScheduledRpcHelperProvider = chimeScheduledRpcHelperProvider;
    this.chimeRpcHelperProvider = chimeRpcHelperProvider;
  }

  @Override
  public final Object get() {
    // Each call resolves both providers and returns a new helper, with the scheduled helper first
    // as the constructor expects.
    return new ChimeSyncHelperImpl(chimeScheduledRpcHelperProvider.get(), chimeRpcHelperProvider.get());
  }
}
