/*
 * Reports a proto traversal failure in two forms: the supplied Error proto becomes an A2 error
 * event in the current session. The legacy AnalyticsEvent gets action "Node Traversal Exception",
 * category "Internal" and screen "Debug Metadata", with no publisher tracking id.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;

public final class ProtoTraversalErrorEvent extends AnalyticsBase {
  /**
   * Kept as given and passed unchanged to the context's error event builder.
   */
  private final PlayNewsstand$Error error;

  public ProtoTraversalErrorEvent(PlayNewsstand$Error error) {
    this.error = error;
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.error$ar$class_merging(error).inCurrentSession();
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder eventBuilder) {
    // Gives the builder a private mutable message before its fields are written directly.
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent analyticsEvent = eventBuilder.instance;
    // Sets the action field.
    analyticsEvent.bitField0_ |= 0x10;
    analyticsEvent.action_ = "Node Traversal Exception";
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final String getScreen() {
    return "Debug Metadata";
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
