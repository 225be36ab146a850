/*
 * Holds one system tray thread as an immutable value. It is built from a frontend thread, from
 * just an id and a message, or from another instance through the with* copies, and all of these go
 * through the full constructor. States are enum numbers where 0 is unset, and withStates treats 0
 * as "keep the current value". Equality and hashing compare the twenty fields that fields() lists;
 * groupId is left out because it is derived from the Android message. toString shows only the id
 * and version.
 */
package com.google.android.libraries.notifications.platform.internal.entity;

import com.google.notifications.platform.quality.proto.models.timing.DeviceSideSchedule;
import com.google.notifications.frontend.data.common.AndroidSdkMessage;
import com.google.notifications.frontend.data.common.FrontendNotificationThread;
import com.google.notifications.frontend.data.common.NotificationLimitBehavior;
import com.google.notifications.frontend.data.common.NotificationSlot;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

/**
 * A thread shown as a system tray notification, as the GnpSdk stores and renders it. The states
 * (read state, deletion status, count behavior, system tray behavior) are the numbers of their
 * enums; 0 is unset.
 */
public final class ChimeSystemTrayThread implements BaseChimeThread {
  public final String id;
  public final int readState;
  public final int deletionStatus;
  public final int countBehavior;
  public final int systemTrayBehavior;
  public final long lastUpdatedVersion;
  /**
   * create sets this to the same value as lastUpdatedVersion.
   */
  public final long lastNotificationVersion;
  public final long creationId;
  public final String payloadType;
  public final Any payload;
  public final long insertionTimeMs;
  public final int storageMode;
  public final ByteString opaqueBackendData;
  public final Set<Integer> externalExperimentIds;
  public final AndroidSdkMessage androidSdkMessage;
  public final long expirationTimestampUsec;
  public final String updateThreadStateToken;
  /**
   * May be null: create and fromFrontendNotificationThread both pass null.
   */
  public final NotificationSlot notificationSlot;
  /**
   * May be null for the same reason as the notification slot.
   */
  public final NotificationLimitBehavior trayLimitBehavior;
  /** The group of the thread's Android message (empty when it has none). */
  public final String groupId;
  /** When the device shows the thread, as the back end scheduled it (null: at once). */
  public final DeviceSideSchedule schedule;

  /**
   * Delegates to the full constructor with a null schedule, so the thread shows without a
   * device-side schedule.
   */
  public ChimeSystemTrayThread(String id, int readState, int deletionStatus, int countBehavior,
      int systemTrayBehavior, long lastUpdatedVersion, long lastNotificationVersion,
      long creationId, String payloadType, Any payload, long insertionTimeMs, int storageMode,
      ByteString opaqueBackendData, Set<Integer> externalExperimentIds,
      AndroidSdkMessage androidSdkMessage, long expirationTimestampUsec,
      String updateThreadStateToken, NotificationSlot notificationSlot,
      NotificationLimitBehavior trayLimitBehavior) {
    this(id, readState, deletionStatus, countBehavior, systemTrayBehavior, lastUpdatedVersion,
        lastNotificationVersion, creationId, payloadType, payload, insertionTimeMs, storageMode,
        opaqueBackendData, externalExperimentIds, androidSdkMessage, expirationTimestampUsec,
        updateThreadStateToken, notificationSlot, trayLimitBehavior, null);
  }

  public ChimeSystemTrayThread(String id, int readState, int deletionStatus, int countBehavior,
      int systemTrayBehavior, long lastUpdatedVersion, long lastNotificationVersion,
      long creationId, String payloadType, Any payload, long insertionTimeMs, int storageMode,
      ByteString opaqueBackendData, Set<Integer> externalExperimentIds,
      AndroidSdkMessage androidSdkMessage, long expirationTimestampUsec,
      String updateThreadStateToken, NotificationSlot notificationSlot,
      NotificationLimitBehavior trayLimitBehavior, DeviceSideSchedule schedule) {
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
    // A null argument becomes ByteString.EMPTY.
    this.opaqueBackendData = opaqueBackendData == null ? ByteString.EMPTY : opaqueBackendData;
    // The set is kept by reference; a null argument becomes the immutable empty set, which create
    // relies on when it passes null.
    this.externalExperimentIds =
        externalExperimentIds == null ? Collections.emptySet() : externalExperimentIds;
    // This must run before groupId is set. A null message becomes the default instance, so the
    // groupId read below never dereferences null.
    this.androidSdkMessage =
        androidSdkMessage == null ? AndroidSdkMessage.DEFAULT_INSTANCE : androidSdkMessage;
    this.expirationTimestampUsec = expirationTimestampUsec;
    // A null token becomes the empty string.
    this.updateThreadStateToken = updateThreadStateToken == null ? "" : updateThreadStateToken;
    this.notificationSlot = notificationSlot;
    this.trayLimitBehavior = trayLimitBehavior;
    // Read from the normalized message, so a null message argument gives the default instance's
    // group id.
    this.groupId = this.androidSdkMessage.groupId_;
    this.schedule = schedule;
  }

  /** The thread the back end or the app sent, as the system tray shows it. */
  public static ChimeSystemTrayThread fromFrontendNotificationThread(FrontendNotificationThread thread) {
    // Only when the rendered message case is 12 is the message cast to AndroidSdkMessage. Any
    // other case gives the default message, so the thread still has a non-null one.
    AndroidSdkMessage message =
        thread.renderedMessageCase_ == 12
            ? (AndroidSdkMessage) thread.renderedMessage_
            : AndroidSdkMessage.DEFAULT_INSTANCE;
    // A LinkedHashSet keeps the order of experimentIds_ and drops duplicates; for example, ids 5,
    // 7, 5 give {5, 7}.
    Set<Integer> experimentIds = new java.util.LinkedHashSet<>();
    // A null id list leaves the set empty.
    if (thread.experimentIds_ != null) {
      for (int i = 0; i < thread.experimentIds_.size(); i++) {
        experimentIds.add(thread.experimentIds_.getInt(i));
      }
    }
    // A non-empty identifier wins, and an empty one falls back to threadId_. All four states start
    // at 0 (unset), the insertion time is 0 until withInsertionTimeMs sets it, and the slot and
    // limit behavior are null.
    return new ChimeSystemTrayThread(thread.identifier_.isEmpty() ? thread.threadId_ : thread.identifier_,
        0, 0, 0, 0, thread.lastUpdatedVersion_, thread.lastNotificationVersion_, thread.creationId_,
        thread.payloadType_, thread.payload_, 0L, thread.storageMode_, thread.opaqueBackendData_,
        experimentIds, message, thread.expirationTimestampUsec_, thread.updateThreadStateToken_,
        null, null, thread.schedule_);
  }

  /** A thread of the given id and message, with every other field unset. */
  public static ChimeSystemTrayThread create(
      String id, long lastUpdatedVersion, AndroidSdkMessage androidSdkMessage) {
    // Both versions take lastUpdatedVersion. The 19-argument constructor leaves the schedule null,
    // and the null experiment id set becomes empty.
    return new ChimeSystemTrayThread(id, 0, 0, 0, 0, lastUpdatedVersion, lastUpdatedVersion, 0L,
        "", null, 0L, 0, ByteString.EMPTY, null, androidSdkMessage, 0L, "", null, null);
  }

  /** This thread with the given states; a state of 0 keeps the current one. */
  public ChimeSystemTrayThread withStates(
      int readState, int deletionStatus, int countBehavior, int systemTrayBehavior) {
    // Each 0 argument keeps the current state. For example, withStates(2, 0, 0, 0) on a thread
    // with read state 1 and deletion status 3 gives read state 2 and deletion status 3. This
    // method cannot set a state back to 0; every other field, including the schedule, carries
    // over.
    return new ChimeSystemTrayThread(id,
        readState != 0 ? readState : this.readState,
        deletionStatus != 0 ? deletionStatus : this.deletionStatus,
        countBehavior != 0 ? countBehavior : this.countBehavior,
        systemTrayBehavior != 0 ? systemTrayBehavior : this.systemTrayBehavior,
        lastUpdatedVersion, lastNotificationVersion, creationId, payloadType, payload,
        insertionTimeMs, storageMode, opaqueBackendData, externalExperimentIds, androidSdkMessage,
        expirationTimestampUsec, updateThreadStateToken, notificationSlot, trayLimitBehavior,
        schedule);
  }

  /** This thread as stored at the given time. */
  public ChimeSystemTrayThread withInsertionTimeMs(long insertionTimeMs) {
    // Copies every field except the insertion time, including the schedule, which the 19-argument
    // constructor would drop.
    return new ChimeSystemTrayThread(id, readState, deletionStatus, countBehavior,
        systemTrayBehavior, lastUpdatedVersion, lastNotificationVersion, creationId, payloadType,
        payload, insertionTimeMs, storageMode, opaqueBackendData, externalExperimentIds,
        androidSdkMessage, expirationTimestampUsec, updateThreadStateToken, notificationSlot,
        trayLimitBehavior, schedule);
  }

  @Override public String getId() { return id; }
  @Override public long getCreationId() { return creationId; }
  @Override public long getLastUpdatedVersion() { return lastUpdatedVersion; }
  @Override public ByteString getOpaqueBackendData() { return opaqueBackendData; }
  @Override public String getUpdateThreadStateToken() { return updateThreadStateToken; }
  public int getReadState() { return readState; }
  public int getDeletionStatus() { return deletionStatus; }
  public int getCountBehavior() { return countBehavior; }
  public int getSystemTrayBehavior() { return systemTrayBehavior; }
  public long getLastNotificationVersion() { return lastNotificationVersion; }
  public String getPayloadType() { return payloadType; }
  public Any getPayload() { return payload; }
  public long getInsertionTimeMs() { return insertionTimeMs; }
  public int getStorageMode() { return storageMode; }
  public Set<Integer> getExternalExperimentIds() { return externalExperimentIds; }
  public AndroidSdkMessage getAndroidSdkMessage() { return androidSdkMessage; }
  public long getExpirationTimestampUsec() { return expirationTimestampUsec; }
  public NotificationSlot getNotificationSlot() { return notificationSlot; }
  public NotificationLimitBehavior getTrayLimitBehavior() { return trayLimitBehavior; }

  /**
   * The order follows the full constructor. equals and hashCode see only what is listed here, so a
   * new field must be added here to take part in them.
   */
  private Object[] fields() {
    return new Object[] {id, readState, deletionStatus, countBehavior, systemTrayBehavior,
        lastUpdatedVersion, lastNotificationVersion, creationId, payloadType, payload,
        insertionTimeMs, storageMode, opaqueBackendData, externalExperimentIds, androidSdkMessage,
        expirationTimestampUsec, updateThreadStateToken, notificationSlot, trayLimitBehavior,
        schedule};
  }

  @Override
  public boolean equals(Object o) {
    // Arrays.equals compares the two arrays element by element through each element's equals, with
    // boxed numbers compared by value.
    return o == this
        || (o instanceof ChimeSystemTrayThread
            && Arrays.equals(fields(), ((ChimeSystemTrayThread) o).fields()));
  }

  @Override
  public int hashCode() {
    // This uses the same array as equals, which keeps hashCode consistent with it.
    return Arrays.hashCode(fields());
  }

  @Override
  public String toString() {
    // Only the id and version are shown, so two unequal threads can print alike.
    return "ChimeSystemTrayThread(id=" + id + ", lastUpdatedVersion=" + lastUpdatedVersion + ")";
  }
}
