package com.google.android.libraries.notifications.platform.entrypoints.push;

import android.os.Bundle;

/** The FCM message a push came in: its id and the priority it was sent and delivered with. */
public final class FcmMessage {
  private final String messageId;
  private final FcmMessage$Priority priority;
  private final FcmMessage$Priority originalPriority;

  public FcmMessage(String messageId, FcmMessage$Priority priority, FcmMessage$Priority originalPriority) {
    this.messageId = messageId;
    this.priority = priority;
    this.originalPriority = originalPriority;
  }

  /** Reads the message from the extras of the FCM intent. */
  public static FcmMessage fromExtras(Bundle extras) {
    return new FcmMessage(
        extras.getString("google.message_id"),
        FcmMessage$Priority.fromExtra(extras.getString("google.delivered_priority")),
        FcmMessage$Priority.fromExtra(extras.getString("google.original_priority")));
  }

  public String getMessageId() {
    return messageId;
  }

  public FcmMessage$Priority getPriority() {
    return priority;
  }

  public FcmMessage$Priority getOriginalPriority() {
    return originalPriority;
  }
}
