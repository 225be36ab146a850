/*
 * Records that a purchase finished in the purchase options dialog for an edition. The A2 side is
 * an OFFER_ACCEPT event in the current session. The legacy side sets the "Purchase Options Dialog
 * Purchase Complete" action on the "Subscription Payment Flow" screen. It also copies the app
 * family's id and name and the app's id and title from the edition summary. That summary comes
 * from getOriginalEditionSummary on AnalyticsEditionEventBase.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;

public final class PurchaseOptionsDialogCompleteEvent extends AnalyticsEditionEventBase {
  public PurchaseOptionsDialogCompleteEvent(Edition edition) {
    // The edition goes to the base class, which getOriginalEditionSummary later reads from.
    super(edition);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.simpleEvent$ar$class_merging(DotsConstants$EventType.OFFER_ACCEPT).inCurrentSession();
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return "Subscription Payment Flow";
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    // Both appFamilySummary and appSummary are dereferenced below, so the summary must carry both
    // or this throws NullPointerException.
    EditionSummary summary = getOriginalEditionSummary();
    DotsShared$AppFamilySummary appFamilySummary = summary.appFamilySummary;
    DotsShared$ApplicationSummary appSummary = summary.appSummary;
    // The app name is taken from the app summary's title field, and the app family name from the
    // family's name field.
    analyticsEvent.setAction("Purchase Options Dialog Purchase Complete")
        .setAppFamilyId(appFamilySummary.appFamilyId_)
        .setAppFamilyName(appFamilySummary.name_)
        .setAppId(appSummary.appId_)
        .setAppName(appSummary.title_);
  }
}
