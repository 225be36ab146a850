/*
 * Runs the fetch-latest-threads RPC when its job fires, passing the account's sync version and the
 * reason stored at scheduling time. ScheduledRpcHandler does the account lookup and the result
 * dispatch.
 */
package com.google.android.libraries.notifications.internal.scheduled.impl;

import android.os.Bundle;

import com.google.android.libraries.notifications.internal.rpc.ChimeRpc;
import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.internal.scheduled.ScheduledRpcCallback;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.notifications.frontend.data.common.FetchReason;
import com.google.notifications.frontend.data.common.RpcMetadata;

import java.util.Map;

import javax.inject.Provider;

/**
 * The scheduled fetch of an account's latest threads, from its sync version; the threads go to
 * the FetchLatestThreadsCallback.
 */
public final class FetchLatestThreadsHandler extends ScheduledRpcHandler {
  /**
   * The callback key picks this handler's callback from the map. If the map holds nothing under
   * that key, dispatch skips the callback.
   */
  public FetchLatestThreadsHandler(ChimeRpcHelper chimeRpcHelper, GnpAccountStorage gnpAccountStorage, Provider<Map<String, ScheduledRpcCallback>> callbacks) {
    super(chimeRpcHelper, gnpAccountStorage, callbacks, "CHIME_FETCH_LATEST_THREADS", "FetchLatestThreadsCallback");
  }

  @Override
  ChimeRpc call(GnpAccount account, Bundle extras) {
    // Reads back the number that ChimeScheduledRpcHelperImpl.fetchLatestThreads stored.
    // Bundle.getInt gives 0 when the key is absent.
    FetchReason reason = FetchReason.forNumber(extras.getInt(EXTRA_REASON));
    return (ChimeRpc) blocking(c -> chimeRpcHelper.fetchLatestThreads(account, account.getSyncVersion(), reason, RpcMetadata.DEFAULT_INSTANCE, c));
  }
}
