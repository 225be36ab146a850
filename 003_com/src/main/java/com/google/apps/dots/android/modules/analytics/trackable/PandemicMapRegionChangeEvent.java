/*
 * Overrides only the A2 hook, returning a payload-free simple event of type
 * PANDEMIC_MAP_REGION_CHANGE_EVENT bound to the current session.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsConstants$EventType;

/**
 * Analytics event to track a region change on the pandemic map.
 */
public final class PandemicMapRegionChangeEvent extends A2OnlyEvent {

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context
        .simpleEvent$ar$class_merging(DotsConstants$EventType.PANDEMIC_MAP_REGION_CHANGE_EVENT)
        .inCurrentSession();
  }
}
