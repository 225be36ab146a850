/*
 * Records the start of an offer purchase flow for one edition, as an analytics event and as an A2
 * click in the current session. The action text is fixed. App, app family and store fields come
 * from the edition's summary, and the screen name is whatever the caller supplied. No section or
 * subscription type is set.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.common.base.Preconditions;

public final class EditionPurchaseEvent extends AnalyticsEditionEventBase {

  final String optAnalyticsScreenName;

  public EditionPurchaseEvent(Edition edition, String optAnalyticsScreenName) {
    super(edition);
    // A null screen name is rejected here with NullPointerException.
    this.optAnalyticsScreenName = Preconditions.checkNotNull(optAnalyticsScreenName);
  }

  @Override
  protected final A2Event getA2EventOrNull(final A2Context context) {
    return context.click$ar$class_merging().inCurrentSession();
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEventBuilder) throws AnalyticsEventResolveException {
    // Resolving the summary first lets a failure throw before the builder is copied or written.
    EditionSummary originalEditionSummary = getOriginalEditionSummary();
    String appId = originalEditionSummary.appSummary.appId_;

    // The message is written in place, so copy it first if it has already been built.
    if (analyticsEventBuilder.isBuilt) {
      analyticsEventBuilder.copyOnWriteInternal();
      analyticsEventBuilder.isBuilt = false;
    }
    DotsShared$AnalyticsEvent event = analyticsEventBuilder.instance;
    // appId was read before the builder copy but is only null-checked here; getClass throws
    // NullPointerException on null.
    appId.getClass();
    event.bitField0_ |= 0x400;
    event.appId_ = appId;

    event.bitField0_ |= 0x10;
    event.action_ = "Offer Purchase Flow Started";

    String appName = originalEditionSummary.appSummary.title_;
    appName.getClass();
    event.bitField0_ |= 0x800;
    event.appName_ = appName;

    DotsShared$AppFamilySummary appFamilySummary = originalEditionSummary.appFamilySummary;
    String appFamilyId = appFamilySummary.appFamilyId_;
    appFamilyId.getClass();
    event.bitField0_ |= 0x100;
    event.appFamilyId_ = appFamilyId;

    String appFamilyName = appFamilySummary.name_;
    appFamilyName.getClass();
    event.bitField0_ |= 0x200;
    event.appFamilyName_ = appFamilyName;

    // forNumber returns 0 for unknown numbers; those fall back to store type 0.
    int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(appFamilySummary.storeType_);
    if (storeType == 0) {
      storeType = 2;
    }
    event.bitField0_ |= 0x20000;
    // Stored as the looked-up number minus 2; for example, 3 becomes 1.
    event.storeType_ = storeType - 2;
  }

  @Override
  protected final String getScreen() {
    return optAnalyticsScreenName != null ? optAnalyticsScreenName : "";
  }
}
