package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.newsstand.analytics2.A2Context;
import com.google.apps.dots.android.newsstand.analytics2.A2Event;
import com.google.apps.dots.android.newsstand.edition.Edition;
import com.google.apps.dots.android.newsstand.edition.EditionSummary;
import com.google.apps.dots.android.newsstand.util.Preconditions;
import com.google.apps.dots.proto.client.nano.DotsShared;
import com.google.common.base.Strings;

/**
 * Represents the event in which a user clicks to buy a Magazine from one of the paywalls on the
 * magazine article tail.
 */
public class MagazineArticleTailBuyClickEvent extends AnalyticsEditionEventBase {
  final String analyticsScreenName;

  public MagazineArticleTailBuyClickEvent(String analyticsScreenName, Edition originalEdition) {
    super(originalEdition);
    // The screen name is returned as is by getScreen, so it must be neither null nor empty.
    Preconditions.checkArgument(!Strings.isNullOrEmpty(analyticsScreenName));
    this.analyticsScreenName = analyticsScreenName;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return analyticsScreenName;
  }

  @Override
  protected DotsShared.AnalyticsEvent fillAnalyticsEvent(DotsShared.AnalyticsEvent event)
      throws AnalyticsEventResolveException {
    // App family and app details come from the summary of the edition passed in, not from the
    // current screen.
    EditionSummary summary = getOriginalEditionSummary();
    DotsShared.AppFamilySummary appFamilySummary = summary.appFamilySummary;
    DotsShared.ApplicationSummary appSummary = summary.appSummary;
    // The action label is a fixed string; keep it unchanged, since events are grouped under this
    // name.
    return event
        .setAction("Magazine Article Tail Buy Click")
        .setAppFamilyId(appFamilySummary.appFamilyId)
        .setAppFamilyName(appFamilySummary.getName()).setAppId(appSummary.appId)
        .setAppName(appSummary.getTitle());
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.click().inCurrentSession();
  }
}
