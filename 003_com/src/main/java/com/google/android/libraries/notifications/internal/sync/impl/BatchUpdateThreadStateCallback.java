package com.google.android.libraries.notifications.internal.sync.impl;

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.scheduled.ScheduledRpcCallback;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.protobuf.MessageLite;

/**
 * The end of a scheduled thread state update. The tray took the change before it was sent, so a
 * sent update leaves nothing to do on the device; a failed one is logged (the RPC helper already
 * logged its failure event).
 */
public final class BatchUpdateThreadStateCallback implements ScheduledRpcCallback {
  final SystemTrayManager systemTrayManager;
  final ChimeClearcutLogger chimeClearcutLogger;

  public BatchUpdateThreadStateCallback(SystemTrayManager systemTrayManager, ChimeClearcutLogger chimeClearcutLogger) {
    this.systemTrayManager = systemTrayManager;
    this.chimeClearcutLogger = chimeClearcutLogger;
  }

  @Override
  public void onSuccess(GnpAccount account, MessageLite request, MessageLite response) {
    FetchedThreads.logger.atVerbose().log("Thread state updates sent.");
  }

  @Override
  public void onFailure(GnpAccount account, MessageLite request, Throwable error) {
    FetchedThreads.logger.atWarning().withCause(error).log("Failed to send thread state updates.");
  }
}
