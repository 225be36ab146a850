/*
 * Immutable holder for one event to process, with its account and time. Only the event is checked
 * for null. equals and hashCode are not overridden, so two contexts with equal values are still
 * different objects.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions;

import com.google.android.libraries.internal.growth.growthkit.internal.common.proto.ReportedEvent;

/** The event, its account name (null when signed out) and its time in epoch milliseconds. */
public final class AutoValue_EventProcessor_ProcessingContext extends EventProcessor$ProcessingContext {
  public final ReportedEvent event;
  public final String accountName;
  public final long eventTimeMs;

  public AutoValue_EventProcessor_ProcessingContext(ReportedEvent event, String accountName, long eventTimeMs) {
    // The event is required; the account name may be null and is stored as given.
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
    this.accountName = accountName;
    this.eventTimeMs = eventTimeMs;
  }

  @Override
  public String toString() {
    return "ProcessingContext{event=" + event + ", accountName=" + accountName + ", eventTimeMs=" + eventTimeMs + "}";
  }
}
