package com.google.android.libraries.notifications.platform.internal.room;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;

/**
 * One row of an account's thread table: the thread's identity, states (the numbers of their enums, 0 unset) and
 * versions as the GnpSdk stores them, its type, the external experiment ids as a comma-delimited string, and the
 * type's own data as serialized bytes (an InboxThreadData for an inbox thread).
 */
public final class ChimeThreadEntity {
  public final String threadId;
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
  public final String externalExperimentIds;
  public final ChimeThreadType threadType;
  public final byte[] typeSpecificData;

  public ChimeThreadEntity(String threadId, int readState, int deletionStatus, int countBehavior,
      int systemTrayBehavior, long lastUpdatedVersion, long lastNotificationVersion, long creationId,
      String payloadType, Any payload, long insertionTimeMs, int storageMode, ByteString opaqueBackendData,
      String externalExperimentIds, ChimeThreadType threadType, byte[] typeSpecificData) {
    this.threadId = threadId;
    this.readState = readState;
    this.deletionStatus = deletionStatus;
    this.countBehavior = countBehavior;
    this.systemTrayBehavior = systemTrayBehavior;
    this.lastUpdatedVersion = lastUpdatedVersion;
    this.lastNotificationVersion = lastNotificationVersion;
    this.creationId = creationId;
    this.payloadType = payloadType == null ? "" : payloadType;
    this.payload = payload;
    this.insertionTimeMs = insertionTimeMs;
    this.storageMode = storageMode;
    this.opaqueBackendData = opaqueBackendData == null ? ByteString.EMPTY : opaqueBackendData;
    this.externalExperimentIds = externalExperimentIds == null ? "" : externalExperimentIds;
    this.threadType = threadType;
    this.typeSpecificData = typeSpecificData == null ? new byte[0] : typeSpecificData;
  }
}
