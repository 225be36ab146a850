/*
 * Runs the fetch-updated-threads RPC for a job. It first gathers a versioned identifier for every
 * thread stored for the account, then calls the RPC helper with the account's sync version, that
 * list and the stored reason, and waits for it to finish. Account lookup and handing the answer to
 * the callback stay in ScheduledRpcHandler.
 */
package com.google.android.libraries.notifications.internal.scheduled.impl;

import android.os.Bundle;

import com.google.android.libraries.notifications.internal.rpc.ChimeRpc;
import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.internal.scheduled.ScheduledRpcCallback;
import com.google.android.libraries.notifications.internal.storage.impl.ChimeThreadStorageDirectAccessImpl;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.notifications.frontend.data.common.FetchReason;
import com.google.notifications.frontend.data.common.RpcMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * The scheduled fetch of the threads updated since an account's sync version, telling the server
 * which versions of its threads the device keeps; the threads go to the FetchUpdatedThreadsCallback.
 */
public final class FetchUpdatedThreadsHandler extends ScheduledRpcHandler {
  /**
   * Read at call time, so the list shows the threads stored when the job runs, not when it was
   * scheduled.
   */
  private final ChimeThreadStorageDirectAccessImpl chimeThreadStorage;

  public FetchUpdatedThreadsHandler(ChimeRpcHelper chimeRpcHelper, ChimeThreadStorageDirectAccessImpl chimeThreadStorage, GnpAccountStorage gnpAccountStorage, Provider<Map<String, ScheduledRpcCallback>> callbacks) {
    super(chimeRpcHelper, gnpAccountStorage, callbacks, "CHIME_FETCH_UPDATED_THREADS", "FetchUpdatedThreadsCallback");
    this.chimeThreadStorage = chimeThreadStorage;
  }

  @Override
  ChimeRpc call(GnpAccount account, Bundle extras) {
    // The reason number was stored by ChimeScheduledRpcHelperImpl.fetchUpdatedThreads, and 0 comes
    // back if the key is absent.
    FetchReason reason = FetchReason.forNumber(extras.getInt(EXTRA_REASON));
    // Holds one entry per stored thread, in the order getAllThreads returns them. With no stored
    // threads the list is empty and the RPC is still made. The list is complete before the call
    // starts.
    List<Object> knownThreads = new ArrayList<>();
    for (ChimeSystemTrayThread thread : chimeThreadStorage.getAllThreads(account)) {
      knownThreads.add(thread.toVersionedIdentifier());
    }
    return (ChimeRpc) blocking(c -> chimeRpcHelper.fetchUpdatedThreads(account, account.getSyncVersion(), knownThreads, reason, RpcMetadata.DEFAULT_INSTANCE, c));
  }
}
