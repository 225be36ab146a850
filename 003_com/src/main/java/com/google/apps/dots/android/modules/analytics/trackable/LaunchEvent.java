/*
 * Logs an app launch with no per-instance state. It sends an A2 LAUNCH event built directly
 * through A2ContextImpl, a fixed Launched action under Internal, and the app's system analytics id
 * as the publisher tracking id. The event is marked dedupable with a fixed expiry, and its
 * equality ignores everything but the type.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/**
 * Event representing app launches. All instances are equal, so repeated launches within the
 * dedupe window are reported once.
 */
public final class LaunchEvent extends AnalyticsBase {
  @Override
  public final boolean equals(Object o) {
    // Any LaunchEvent equals any other, and hashCode returns a constant so that equal objects
    // share a hash, as the equals contract requires.
    return o instanceof LaunchEvent;
  }

  @Override
  public final int hashCode() {
    return 0;
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // The cast throws ClassCastException if another A2Context implementation is passed. It is
    // needed to reach the two suppliers that the builder takes.
    A2ContextImpl contextImpl = (A2ContextImpl) a2Context;
    return new EventBuilderImpl(a2Context, A2ContextImpl.event(DotsConstants$EventType.LAUNCH),
        contextImpl.serverEnvironmentSupplier, contextImpl.currentSessionInfoSupplier)
        .inCurrentSession();
  }

  @Override
  protected final String getPublisherTrackingId() {
    // The id is looked up through NSInject on each call rather than held in a field.
    return NSInject.get(AppMetadata.class).systemAnalyticsId;
  }

  @Override
  protected final String getScreen() {
    return "Launch";
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) {
    if (!event.instance.isMutable()) {
      event.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent eventProto = event.instance;
    eventProto.bitField0_ |= 0x10;
    eventProto.action_ = "Launched";
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder eventBuilder,
      boolean altern) {
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent eventProto = eventBuilder.instance;
    eventProto.bitField0_ |= 8;
    eventProto.category_ = "Internal";
  }

  @Override
  public final boolean isDedupable() {
    return true;
  }

  @Override
  protected final long getDedupeExpiryTime() {
    // 1000 * 30 evaluates to 30,000.
    return 1000 * 30;
  }
}
