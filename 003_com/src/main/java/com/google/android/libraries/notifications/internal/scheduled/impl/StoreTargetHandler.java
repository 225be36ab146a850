/*
 * Runs the scheduled store-target RPC. The base class gets the job name and the callback name;
 * this class supplies only the RPC itself, built from the account and from the registration reason
 * read from the job's extras.
 */
package com.google.android.libraries.notifications.internal.scheduled.impl;

import android.os.Bundle;

import com.google.android.libraries.notifications.internal.rpc.ChimeRpc;
import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.internal.scheduled.ScheduledRpcCallback;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.notifications.frontend.data.common.RegistrationReason;
import com.google.notifications.frontend.data.common.RpcMetadata;

import java.util.Map;

import javax.inject.Provider;

/**
 * The scheduled registration of an account's target with the server, for the reason it was
 * scheduled with; the answer goes to the StoreTargetCallback.
 */
public final class StoreTargetHandler extends ScheduledRpcHandler {
  public StoreTargetHandler(ChimeRpcHelper chimeRpcHelper, GnpAccountStorage gnpAccountStorage, Provider<Map<String, ScheduledRpcCallback>> callbacks) {
    super(chimeRpcHelper, gnpAccountStorage, callbacks, "CHIME_STORE_TARGET", "StoreTargetCallback");
  }

  @Override
  ChimeRpc call(GnpAccount account, Bundle extras) {
    // Bundle.getInt returns 0 when EXTRA_REASON is absent, so a missing reason becomes
    // RegistrationReason.forNumber(0). Protobuf's forNumber returns null for a number that has no
    // constant.
    return chimeRpcHelper.storeTarget(account, RegistrationReason.forNumber(extras.getInt(EXTRA_REASON)), RpcMetadata.DEFAULT_INSTANCE);
  }
}
