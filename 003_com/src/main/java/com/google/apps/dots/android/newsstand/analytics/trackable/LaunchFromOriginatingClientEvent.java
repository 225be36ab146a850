/*
 * Tracks a launch from an originating client as an A2-only event built from the
 * LAUNCH_FROM_ORIGINATING_CLIENT_URL event type. It is marked dedupable with an expiry of 30000,
 * and its equality is keyed on the client type alone.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.analytics.trackable.A2OnlyEvent;
import com.google.apps.dots.proto.DotsConstants$EventType;

import j$.util.Objects;

/**
 * An event to track that a launch from the originating client has occurred.
 */
public final class LaunchFromOriginatingClientEvent extends A2OnlyEvent {

  private final int originatingClientType;

  public LaunchFromOriginatingClientEvent(int originatingClientType) {
    this.originatingClientType = originatingClientType;
  }

  @Override
  public boolean isDedupable() {
    return true;
  }

  @Override
  protected long getDedupeExpiryTime() {
    return 30000;
  }

  @Override
  public boolean equals(Object other) {
    // Equality and hashCode both use only originatingClientType, so they stay consistent, and
    // events for different client types never compare equal.
    return other instanceof LaunchFromOriginatingClientEvent
        && ((LaunchFromOriginatingClientEvent) other).originatingClientType == originatingClientType;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(originatingClientType);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    // Precondition: a2Context must be an A2ContextImpl because its suppliers are passed to the
    // event builder; any other implementation throws ClassCastException here.
    A2ContextImpl a2ContextImpl = (A2ContextImpl) a2Context;
    return new EventBuilderImpl(a2Context,
        A2ContextImpl.event(DotsConstants$EventType.LAUNCH_FROM_ORIGINATING_CLIENT_URL),
        a2ContextImpl.serverEnvironmentSupplier, a2ContextImpl.currentSessionInfoSupplier)
        .inCurrentSession();
  }
}
