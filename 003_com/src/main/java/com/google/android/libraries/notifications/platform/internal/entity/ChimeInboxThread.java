/*
 * Holds one inbox thread read back from storage as an immutable value. It carries the same
 * per-thread fields as ChimeSystemTrayThread, with an inbox message in place of the Android
 * message. The constructor replaces a null payload type, backend data, experiment id set or inbox
 * message with an empty or default value, so readers never see null in those four. The payload is
 * kept as passed and may be null.
 */
package com.google.android.libraries.notifications.platform.internal.entity;

import com.google.notifications.frontend.data.common.InboxMessage;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import java.util.Collections;
import java.util.Set;

/**
 * A thread kept for the app's inbox, as the GnpSdk reads it back from storage: the fields a system tray thread has
 * in common with it (see ChimeSystemTrayThread) and its inbox message.
 */
public final class ChimeInboxThread {
  public final String id;
  public final int readState;
  public final int deletionStatus;
  public final int countBehavior;
  public final int systemTrayBehavior;
  public final long lastUpdatedVersion;
  public final long lastNotificationVersion;
  public final long creationId;
  public final String payloadType;
  public final Any payload;
  public final long insertionTimeMs;
  public final int storageMode;
  public final ByteString opaqueBackendData;
  /**
   * The passed set is kept by reference; a null argument becomes the immutable empty set.
   */
  public final Set<Integer> externalExperimentIds;
  public final InboxMessage inboxMessage;

  public ChimeInboxThread(String id, int readState, int deletionStatus, int countBehavior,
      int systemTrayBehavior, long lastUpdatedVersion, long lastNotificationVersion, long creationId,
      String payloadType, Any payload, long insertionTimeMs, int storageMode, ByteString opaqueBackendData,
      Set<Integer> externalExperimentIds, InboxMessage inboxMessage) {
    this.id = id;
    this.readState = readState;
    this.deletionStatus = deletionStatus;
    this.countBehavior = countBehavior;
    this.systemTrayBehavior = systemTrayBehavior;
    this.lastUpdatedVersion = lastUpdatedVersion;
    this.lastNotificationVersion = lastNotificationVersion;
    this.creationId = creationId;
    // A null type becomes the empty string.
    this.payloadType = payloadType == null ? "" : payloadType;
    this.payload = payload;
    this.insertionTimeMs = insertionTimeMs;
    this.storageMode = storageMode;
    // A null argument becomes ByteString.EMPTY, so callers can read bytes without a null check.
    this.opaqueBackendData = opaqueBackendData == null ? ByteString.EMPTY : opaqueBackendData;
    this.externalExperimentIds =
        externalExperimentIds == null ? Collections.emptySet() : externalExperimentIds;
    // A null argument becomes the inbox message's default instance rather than null.
    this.inboxMessage = inboxMessage == null ? InboxMessage.DEFAULT_INSTANCE : inboxMessage;
  }
}
