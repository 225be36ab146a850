/*
 * Records an assistant drawer expand as an internal EXPAND event in the current session. The
 * screen name comes from AnalyticsFormatter, using the drawer edition and the event's async token,
 * and the drawer's post id goes on the legacy event. It reports no publisher tracking id. Two
 * instances are equal when their drawer editions are equal, which together with isDedupable lets
 * repeated expands of the same drawer count as duplicates within the expiry window.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.newsstand.edition.AssistantDrawerEdition;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

/** Tracks an assistant drawer expand. */
public final class AssistantDrawerExpandEvent extends AnalyticsBase {

  private final AssistantDrawerEdition assistantDrawerEdition;

  public AssistantDrawerExpandEvent(AssistantDrawerEdition assistantDrawerEdition) {
    // A null edition fails here, at construction, rather than later when the event is filled,
    // compared or hashed.
    this.assistantDrawerEdition = Preconditions.checkNotNull(assistantDrawerEdition);
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return AnalyticsFormatter.getAssistantDrawerScreenName(assistantDrawerEdition, asyncToken);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.simpleEvent$ar$class_merging(DotsConstants$EventType.EXPAND).inCurrentSession();
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    analyticsEvent
        .setAction("Assitant Drawer Expand")
        .setPostId(assistantDrawerEdition.getPostId());
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean includeOonInfo) {
    analyticsEvent.setCategory("Internal");
  }

  @Override
  public boolean isDedupable() {
    return true;
  }

  /**
   * Returns 45 * 1000 = 45000, so the window is given in milliseconds.
   */
  @Override
  protected long getDedupeExpiryTime() {
    // 45 seconds
    return 45 * 1000;
  }

  @Override
  public boolean equals(Object o) {
    return this == o || ((o instanceof AssistantDrawerExpandEvent)
        && assistantDrawerEdition.equals(
            ((AssistantDrawerExpandEvent) o).assistantDrawerEdition));
  }

  /**
   * Hashes only the edition so that it agrees with equals.
   */
  @Override
  public int hashCode() {
    return assistantDrawerEdition.hashCode();
  }
}
