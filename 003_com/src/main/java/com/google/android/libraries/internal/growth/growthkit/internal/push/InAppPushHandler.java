package com.google.android.libraries.internal.growth.growthkit.internal.push;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.notifications.backend.logging.GcmDeliveryMetadataLog;
import com.google.notifications.frontend.data.common.SyncInstruction;

import kotlin.coroutines.Continuation;

/** Handles a push related to in-app messaging. */
public interface InAppPushHandler {

  /** Handles the sync instruction in a push. */
  public Object handleSyncInstruction(
      GnpAccount account,
      SyncInstruction syncInstruction,
      GcmDeliveryMetadataLog deliveryMetadataLog,
      Continuation $completion);
}
