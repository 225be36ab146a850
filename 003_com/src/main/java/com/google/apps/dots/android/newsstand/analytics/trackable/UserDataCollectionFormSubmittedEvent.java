/*
 * Records that a user data collection form was submitted for an app family. The A2 side is a
 * USER_DATA_COLLECTION_FLOW_SUBMIT event in the current session. The legacy side sets the "User
 * Data Collection Form Submit" action, the "Internal" category and the "User Data Collection Form"
 * screen. It copies the family's id, name and store type from the summary given at construction.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

public final class UserDataCollectionFormSubmittedEvent extends AnalyticsBase {

  /**
   * The only source of the family id, name and store type sent with the legacy event.
   */
  private final DotsShared$AppFamilySummary appFamilySummary;


  public UserDataCollectionFormSubmittedEvent(DotsShared$AppFamilySummary appFamilySummary) {
    // checkNotNull throws NullPointerException on null, so fillAnalyticsEvent can read the
    // summary's fields without its own check.
    this.appFamilySummary = Preconditions.checkNotNull(appFamilySummary);
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return "User Data Collection Form";
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    // Unlike the purchase dialog event, this one also records the family's store type but no app
    // id or app name.
    analyticsEvent.setAction("User Data Collection Form Submit")
        .setAppFamilyId(appFamilySummary.appFamilyId_)
        .setAppFamilyName(appFamilySummary.name_)
        .setStoreType(appFamilySummary.storeType_);
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean visibleToUser) {
    analyticsEvent.setCategory("Internal");
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.simpleEvent$ar$class_merging(DotsConstants$EventType.USER_DATA_COLLECTION_FLOW_SUBMIT).inCurrentSession();
  }
}
