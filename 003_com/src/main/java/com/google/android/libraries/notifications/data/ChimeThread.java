/*
 * Holds one thread as an immutable value, built only through ChimeThread$Builder. The
 * package-private constructor copies the builder's fields, and toBuilder goes the other way for
 * edits. The fields are public and final, with getters beside them, and only the expiration getter
 * changes the value it returns. equals compares every field, while hashCode and toString use only
 * a few of them.
 */
package com.google.android.libraries.notifications.data;

import com.google.notifications.frontend.data.common.AndroidSdkMessage;
import com.google.protobuf.Any;
import java.util.Objects;

/**
 * A thread as the GnpSdk hands it to the app's callbacks (interceptors, event handlers). The
 * states are the numbers of their enums; 0 is unset.
 */
public final class ChimeThread {
  public final String id;
  public final String groupId;
  public final long lastUpdatedVersion;
  public final long creationId;
  public final int readState;
  public final int deletionStatus;
  public final int countBehavior;
  public final int systemTrayBehavior;
  public final Long expirationTimestampUsec;
  public final long insertionTimeMs;
  public final String payloadType;
  public final Any payload;
  public final AndroidSdkMessage androidSdkMessage;

  /**
   * Fails fast with a NullPointerException on a missing id, so equals can call id.equals without a
   * null check. Every other field, groupId and payload included, may be null.
   */
  ChimeThread(ChimeThread$Builder b) {
    this.id = Objects.requireNonNull(b.id, "Null id");
    this.groupId = b.groupId;
    this.lastUpdatedVersion = b.lastUpdatedVersion;
    this.creationId = b.creationId;
    this.readState = b.readState;
    this.deletionStatus = b.deletionStatus;
    this.countBehavior = b.countBehavior;
    this.systemTrayBehavior = b.systemTrayBehavior;
    this.expirationTimestampUsec = b.expirationTimestampUsec;
    this.insertionTimeMs = b.insertionTimeMs;
    this.payloadType = b.payloadType;
    this.payload = b.payload;
    this.androidSdkMessage = b.androidSdkMessage;
  }

  public static ChimeThread$Builder builder() {
    return new ChimeThread$Builder();
  }

  public ChimeThread$Builder toBuilder() {
    return new ChimeThread$Builder(this);
  }

  public String getId() { return id; }
  public String getGroupId() { return groupId; }
  public long getLastUpdatedVersion() { return lastUpdatedVersion; }
  public long getCreationId() { return creationId; }
  public int getReadState$ar$edu() { return readState; }
  public int getDeletionStatus$ar$edu() { return deletionStatus; }
  public int getCountBehavior$ar$edu() { return countBehavior; }
  public int getSystemTrayBehavior$ar$edu() { return systemTrayBehavior; }

  /** The expiration time in microseconds; 0 when the thread does not expire. */
  public Long getExpirationTimestampUsec() {
    // A null field reads as 0. A thread built without an expiration and one built with 0 give the
    // same value here, yet equals still tells them apart because it compares the field itself.
    return expirationTimestampUsec == null ? 0L : expirationTimestampUsec;
  }

  public long getInsertionTimeMs() { return insertionTimeMs; }
  public String getPayloadType() { return payloadType; }
  public Any getPayload() { return payload; }
  public AndroidSdkMessage getAndroidSdkMessage() { return androidSdkMessage; }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ChimeThread)) {
      return false;
    }
    ChimeThread that = (ChimeThread) o;
    // id is never null after construction. The nullable fields go through Objects.equals, which
    // counts two nulls as equal.
    return id.equals(that.id)
        && Objects.equals(groupId, that.groupId)
        && lastUpdatedVersion == that.lastUpdatedVersion
        && creationId == that.creationId
        && readState == that.readState
        && deletionStatus == that.deletionStatus
        && countBehavior == that.countBehavior
        && systemTrayBehavior == that.systemTrayBehavior
        && Objects.equals(expirationTimestampUsec, that.expirationTimestampUsec)
        && insertionTimeMs == that.insertionTimeMs
        && Objects.equals(payloadType, that.payloadType)
        && Objects.equals(payload, that.payload)
        && Objects.equals(androidSdkMessage, that.androidSdkMessage);
  }

  @Override
  public int hashCode() {
    // Hashes five of the fields that equals compares, so equal threads always get the same hash.
    // Threads that differ only in other fields collide.
    return Objects.hash(id, lastUpdatedVersion, creationId, readState, deletionStatus);
  }

  @Override
  public String toString() {
    // Shows only the id and the version, so payloads and messages stay out of logs.
    return "ChimeThread{id=" + id + ", lastUpdatedVersion=" + lastUpdatedVersion + "}";
  }
}
