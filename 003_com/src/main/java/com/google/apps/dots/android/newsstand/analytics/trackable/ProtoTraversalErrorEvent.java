/*
 * Reports an error value as an internal debug event on the "Debug Metadata" screen. On the A2 side
 * the error goes to A2Context.error, bound to the current session. On the legacy side the builder
 * gets the "Node Traversal Exception" action under the "Internal" category. No publisher tracking
 * id is supplied.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.wireless.android.play.playlog.proto.nano.PlayNewsstand;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

public final class ProtoTraversalErrorEvent extends AnalyticsBase {

  private final PlayNewsstand.Error error;

  public ProtoTraversalErrorEvent(PlayNewsstand.Error error) {
    // Stored without a null check and handed to context.error unchanged when the A2 event is
    // built.
    this.error = error;
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return "Debug Metadata";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // Lets the A2 context turn the stored error into the event for the current session.
    return context.error(error).inCurrentSession();
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    analyticsEvent.setAction("Node Traversal Exception");
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean visibleToUser) {
    analyticsEvent.setCategory("Internal");
  }
}
