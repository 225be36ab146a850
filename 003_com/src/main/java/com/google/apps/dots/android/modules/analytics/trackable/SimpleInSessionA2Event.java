package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsConstants$EventType;

/**
 * Special case event for reporting only to A2, and reporting within the current session.
 */
public final class SimpleInSessionA2Event extends A2OnlyEvent {
  private final DotsConstants$EventType eventType;

  /**
   * The type is stored as given and reused for every A2 event this object builds.
   */
  public SimpleInSessionA2Event(DotsConstants$EventType eventType) {
    this.eventType = eventType;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // Each call builds a fresh simple event of the stored type in the current session.
    return context.simpleEvent$ar$class_merging(eventType).inCurrentSession();
  }
}
