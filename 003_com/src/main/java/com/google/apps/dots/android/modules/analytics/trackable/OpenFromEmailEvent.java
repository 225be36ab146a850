/*
 * Describes a launch-from-email analytics event in two forms: an A2 event of type
 * LAUNCH_FROM_EMAIL tied to the current session, and a legacy AnalyticsEvent proto. The legacy
 * proto gets fixed strings: action "Launch From Email", category "Internal" and screen "Launch".
 * It has no publisher tracking id.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

public final class OpenFromEmailEvent extends AnalyticsBase {
  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // The cast requires the context to be an A2ContextImpl, and any other implementation throws
    // ClassCastException. Its server environment and session info suppliers feed the event
    // builder.
    A2ContextImpl a2ContextImpl = (A2ContextImpl) a2Context;
    return new EventBuilderImpl(
            a2Context,
            A2ContextImpl.event(DotsConstants$EventType.LAUNCH_FROM_EMAIL),
            a2ContextImpl.serverEnvironmentSupplier,
            a2ContextImpl.currentSessionInfoSupplier)
        .inCurrentSession();
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final String getScreen() {
    return "Launch";
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) {
    // A protobuf builder may share an immutable message, so copyOnWriteInternal gives it a private
    // mutable copy before fields are written directly.
    if (!event.instance.isMutable()) {
      event.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent analyticsEvent = event.instance;
    // Sets the action field.
    analyticsEvent.bitField0_ |= 0x10;
    analyticsEvent.action_ = "Launch From Email";
  }

  @Override
  protected final void fillAnalyticsEventCategory(
      DotsShared$AnalyticsEvent$Builder eventBuilder, boolean silentFeedback) {
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent analyticsEvent = eventBuilder.instance;
    // Sets the category field.
    analyticsEvent.bitField0_ |= 8;
    analyticsEvent.category_ = "Internal";
  }
}
