/*
 * Runs the remove-target RPC for a job's account with default RPC metadata. The base handler finds
 * the account and routes the answer.
 */
package com.google.android.libraries.notifications.internal.scheduled.impl;

import android.os.Bundle;

import com.google.android.libraries.notifications.internal.rpc.ChimeRpc;
import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.internal.scheduled.ScheduledRpcCallback;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.notifications.frontend.data.common.RpcMetadata;

import java.util.Map;

import javax.inject.Provider;

/** The scheduled removal of an account's target from the server; the answer goes to the RemoveTargetCallback. */
public final class RemoveTargetHandler extends ScheduledRpcHandler {
  public RemoveTargetHandler(ChimeRpcHelper chimeRpcHelper, GnpAccountStorage gnpAccountStorage, Provider<Map<String, ScheduledRpcCallback>> callbacks) {
    super(chimeRpcHelper, gnpAccountStorage, callbacks, "CHIME_REMOVE_TARGET", "RemoveTargetCallback");
  }

  @Override
  ChimeRpc call(GnpAccount account, Bundle extras) {
    // The job parameters are not read here, so the reason 0 stored by
    // ChimeScheduledRpcHelperImpl.removeTarget has no effect. The helper's removeTarget is called
    // directly, without blocking(), and its ChimeRpc is returned as is.
    return chimeRpcHelper.removeTarget(account, RpcMetadata.DEFAULT_INSTANCE);
  }
}
