/*
 * Analytics event for a buy click on a magazine article tail paywall. The caller supplies the
 * screen name, and the app family and app ids and names come from the summary of the edition
 * passed to the base class. The same click is also mapped to an A2 click event in the current
 * session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;

/**
 * Represents the event in which a user clicks to buy a Magazine from one of the paywalls on the
 * magazine article tail.
 */
public class MagazineArticleTailBuyClickEvent extends AnalyticsEditionEventBase {
  final String analyticsScreenName;

  public MagazineArticleTailBuyClickEvent(String analyticsScreenName, Edition originalEdition) {
    super(originalEdition);
    // Null or empty screen names are rejected at construction, so getScreen never returns one.
    Preconditions.checkArgument(!Strings.isNullOrEmpty(analyticsScreenName));
    this.analyticsScreenName = analyticsScreenName;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return analyticsScreenName;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event)
      throws AnalyticsEventResolveException {
    // Both appFamilySummary and appSummary are dereferenced without checks, so the resolved
    // summary must carry both.
    EditionSummary summary = getOriginalEditionSummary();
    DotsShared$AppFamilySummary appFamilySummary = summary.appFamilySummary;
    DotsShared$ApplicationSummary appSummary = summary.appSummary;
    // The action string is fixed; family id and name, then app id and title, are copied from the
    // two summaries.
    event
        .setAction("Magazine Article Tail Buy Click")
        .setAppFamilyId(appFamilySummary.appFamilyId_)
        .setAppFamilyName(appFamilySummary.getName()).setAppId(appSummary.appId_)
        .setAppName(appSummary.getTitle());
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.click$ar$class_merging().inCurrentSession();
  }
}
