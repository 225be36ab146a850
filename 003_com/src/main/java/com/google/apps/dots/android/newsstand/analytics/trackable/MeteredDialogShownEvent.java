/*
 * Builds the analytics event for the meter dialog shown over a post, from the original edition and
 * the post id. The screen name and the filled event both look up the post summary by id, so each
 * call resolves it again. No A2 event is made for it.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/**
 * The meter dialog shown over a metered post of the news reader. The action name is in no file:
 * "Metered Dialog Shown" is a plain choice, after its siblings' names.
 */
public class MeteredDialogShownEvent extends AnalyticsEditionEventBase {
  /**
   * Key for every post summary lookup; it is also written into the event as its post id.
   */
  private final String postId;

  public MeteredDialogShownEvent(Edition originalEdition, String postId) {
    super(originalEdition);
    this.postId = postId;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    // For a post of app Daily titled Rain, the screen is "[Article] Daily - Rain".
    DotsShared$PostSummary postSummary = getPostSummary(postId);
    return "[Article] " + postSummary.getAppName() + " - " + postSummary.getTitle();
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    // Null: this event has no A2 counterpart, only the analytics event filled below.
    return null;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    DotsShared$PostSummary postSummary = getPostSummary(postId);
    // Edition details are filled from the original edition's summary first; the action, post id
    // and title are then set on the same builder.
    fillEditionDetailsFromOriginalEditionSummary(analyticsEvent);
    analyticsEvent.setAction("Metered Dialog Shown")
        .setPostId(postId)
        .setPostTitle(postSummary.getTitle());
  }
}
