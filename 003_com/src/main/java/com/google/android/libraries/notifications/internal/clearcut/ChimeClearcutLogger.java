package com.google.android.libraries.notifications.internal.clearcut;

import com.google.notifications.backend.logging.NotificationFailure$FailureType;
import com.google.notifications.backend.logging.UserInteraction$InteractionType;

/** Makes the GnpSdk's log events: interactions, failures and system events. */
public interface ChimeClearcutLogger {
  ChimeLogEvent newInteractionEvent(UserInteraction$InteractionType interactionType);

  /** A failure of the given numbered type. */
  ChimeLogEvent newFailureEvent$ar$edu(int failureType);

  /** A system event of the given numbered type. */
  ChimeLogEvent newSystemEvent$ar$edu(int systemEventType);

  /** The system event of a scheduled job that runs. */
  default ChimeLogEvent newSystemEvent() {
    return newSystemEvent$ar$edu(1);
  }

  default ChimeLogEvent newFailureEvent(NotificationFailure$FailureType failureType) {
    return newFailureEvent$ar$edu(failureType.getNumber() + 1);
  }
}
