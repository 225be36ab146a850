/*
 * Records the start of the PSV subscription verification flow as a PSV_VERIFICATION_FLOW_STARTED
 * A2 event in the current session, under a fixed screen name. The legacy event copies app family
 * and app ids, names and store type from the original edition's summary. It also carries the
 * user's subscription type for that edition. It then adds name-value pairs for the metered
 * articles left, when known, and for the isSwg flag.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionScreenBase;

/** Represents a page conversion event for a Verification Page View */
public final class PsvFlowStartedScreen extends AnalyticsEditionScreenBase {

  /**
   * Null means the count is unknown, and the pair is then left off the event rather than sent.
   */
  private final Integer meteredArticlesRemaining;
  private final boolean isSwg;

  public PsvFlowStartedScreen(
      Edition originalEdition, Integer meteredArticlesRemaining, boolean isSwg) {
    super(originalEdition);
    this.isSwg = isSwg;
    this.meteredArticlesRemaining = meteredArticlesRemaining;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    // PSV verification screen
    return "PSV Subscription Verification Flow";
  }

  @Override
  protected void fillAnalyticsEvent(final DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    final EditionSummary original = getOriginalEditionSummary();
    DotsShared$AppFamilySummary af = original.appFamilySummary;
    DotsShared$ApplicationSummary a = original.appSummary;
    analyticsEvent
        .setAppFamilyId(af.getAppFamilyId())
        .setAppFamilyName(af.getName())
        .setAppId(a.getAppId())
        .setAppName(a.getTitle())
        .setUserSubscriptionType(getSubscriptionType$ar$edu(originalEdition))
        .setStoreType(original.appFamilySummary.getStoreType());
    Integer meteredArticlesRemaining = this.meteredArticlesRemaining;
    if (meteredArticlesRemaining != null) {
      // For example, 3 remaining articles becomes the pair NumberMeteredArticlesRemaining with the
      // value "3".
      appendNameValuePair(
          analyticsEvent,
          "NumberMeteredArticlesRemaining",
          Integer.toString(meteredArticlesRemaining));
    }
    // Unlike the metered count, this pair is added in every case, as "true" or "false".
    appendNameValuePair(analyticsEvent, "SwgPsv", Boolean.toString(isSwg));
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.simpleEvent$ar$class_merging(DotsConstants$EventType.PSV_VERIFICATION_FLOW_STARTED).inCurrentSession();
  }
}
