/*
 * Collects a ChimeThread's fields and passes itself to the ChimeThread constructor in build, which
 * copies every field and requires an id. A builder starts empty through ChimeThread.builder or as
 * a copy of a thread through toBuilder, so a thread can be derived from another by changing a few
 * fields. The setters return the builder for chaining. The four void variants call the chaining
 * setters and drop the result.
 */
package com.google.android.libraries.notifications.data;

import com.google.notifications.frontend.data.common.AndroidSdkMessage;
import com.google.protobuf.Any;

/** Builder of {@link ChimeThread}. */
public final class ChimeThread$Builder {
  /**
   * Required: build throws a NullPointerException with "Null id" while this is still null.
   */
  String id;
  String groupId;
  long lastUpdatedVersion;
  long creationId;
  int readState;
  int deletionStatus;
  int countBehavior;
  int systemTrayBehavior;
  Long expirationTimestampUsec;
  long insertionTimeMs;
  /**
   * The other fields start at Java's defaults, 0 or null, but these two start at an empty type and
   * the message's default instance.
   */
  String payloadType = "";
  Any payload;
  AndroidSdkMessage androidSdkMessage = AndroidSdkMessage.DEFAULT_INSTANCE;

  ChimeThread$Builder() {}

  /**
   * Copies every field, the nullable ones as they are, so building an unchanged copy gives a
   * thread equal to the source.
   */
  ChimeThread$Builder(ChimeThread thread) {
    id = thread.id;
    groupId = thread.groupId;
    lastUpdatedVersion = thread.lastUpdatedVersion;
    creationId = thread.creationId;
    readState = thread.readState;
    deletionStatus = thread.deletionStatus;
    countBehavior = thread.countBehavior;
    systemTrayBehavior = thread.systemTrayBehavior;
    expirationTimestampUsec = thread.expirationTimestampUsec;
    insertionTimeMs = thread.insertionTimeMs;
    payloadType = thread.payloadType;
    payload = thread.payload;
    androidSdkMessage = thread.androidSdkMessage;
  }

  public ChimeThread$Builder setId(String id) { this.id = id; return this; }
  public ChimeThread$Builder setGroupId(String groupId) { this.groupId = groupId; return this; }
  public ChimeThread$Builder setLastUpdatedVersion(long version) { this.lastUpdatedVersion = version; return this; }
  public ChimeThread$Builder setCreationId(long creationId) { this.creationId = creationId; return this; }
  public ChimeThread$Builder setReadState(int readState) { this.readState = readState; return this; }
  public ChimeThread$Builder setDeletionStatus(int status) { this.deletionStatus = status; return this; }
  public ChimeThread$Builder setCountBehavior(int behavior) { this.countBehavior = behavior; return this; }
  public ChimeThread$Builder setSystemTrayBehavior(int behavior) { this.systemTrayBehavior = behavior; return this; }
  public ChimeThread$Builder setExpirationTimestampUsec(Long usec) { this.expirationTimestampUsec = usec; return this; }
  public ChimeThread$Builder setInsertionTimeMs(long ms) { this.insertionTimeMs = ms; return this; }
  public ChimeThread$Builder setPayloadType(String payloadType) { this.payloadType = payloadType; return this; }
  public ChimeThread$Builder setPayload(Any payload) { this.payload = payload; return this; }
  public ChimeThread$Builder setAndroidSdkMessage(AndroidSdkMessage message) { this.androidSdkMessage = message; return this; }

  public void setReadState$ar$ds$ar$edu(int readState) { setReadState(readState); }
  public void setDeletionStatus$ar$ds$ar$edu(int status) { setDeletionStatus(status); }
  public void setCountBehavior$ar$ds$ar$edu(int behavior) { setCountBehavior(behavior); }
  public void setSystemTrayBehavior$ar$ds$ar$edu(int behavior) { setSystemTrayBehavior(behavior); }

  /**
   * Each call makes a new thread that holds its own copies of the field values. Changing the
   * builder and building again leaves earlier threads as they were.
   */
  public ChimeThread build() {
    return new ChimeThread(this);
  }
}
