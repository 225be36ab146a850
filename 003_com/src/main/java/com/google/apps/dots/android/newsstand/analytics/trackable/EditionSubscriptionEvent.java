/*
 * Analytics event for following or unfollowing an edition. The subscribed flag picks the action
 * text, and the subscription edition given to the base class supplies the app and app family
 * fields copied into the proto. The screen name comes from an explicit name first, then from the
 * reading edition.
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

/**
 * Describes an event related to an edition subscription.
 */
public final class EditionSubscriptionEvent extends AnalyticsEditionEventBase {
  final Edition optReadingEdition;
  final String optAnalyticsScreenName;
  final boolean subscribed;

  public EditionSubscriptionEvent(Edition optReadingEdition,
      Edition subscriptionEdition,
      String optAnalyticsScreenName,
      boolean subscribed) {
    super(subscriptionEdition);
    this.optReadingEdition = optReadingEdition;
    this.optAnalyticsScreenName = optAnalyticsScreenName;
    this.subscribed = subscribed;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    // The order of preference is the explicit screen name, then the reading edition's screen
    // string resolved with asyncToken, else an empty string when both are null.
    return (optAnalyticsScreenName != null) ? optAnalyticsScreenName :
        (optReadingEdition != null) ? optReadingEdition.getScreenString(asyncToken) : "";
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event)
      throws AnalyticsEventResolveException {
    if (subscribed) {
      // Each write calls copyOnWrite first so the protobuf builder mutates its own instance, and
      // each field assignment also sets that field's presence bit in bitField0_.
      event.copyOnWrite();
      DotsShared$AnalyticsEvent instance = event.instance;
      instance.bitField0_ |= 0x10;
      instance.action_ = "Edition Subscribe";
    } else {
      event.copyOnWrite();
      DotsShared$AnalyticsEvent instance = event.instance;
      instance.bitField0_ |= 0x10;
      instance.action_ = "Edition Unsubscribe";
    }

    EditionSummary editionSummary = getOriginalEditionSummary();
    event.copyOnWrite();
    DotsShared$AnalyticsEvent instance = event.instance;
    instance.bitField0_ |= 0x400;
    instance.appId_ = editionSummary.appSummary.appId_;
    instance.bitField0_ |= 0x800;
    instance.appName_ = editionSummary.appSummary.title_;
    instance.bitField0_ |= 0x100;
    instance.appFamilyId_ = editionSummary.appFamilySummary.appFamilyId_;
    instance.bitField0_ |= 0x200;
    instance.appFamilyName_ = editionSummary.appFamilySummary.name_;
    // An unrecognized store type is written as number 0.
    int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(
        editionSummary.appFamilySummary.storeType_);
    // Worked case: a lookup result of 0 becomes 2 and is stored as 0, while a result of 3 is
    // stored as 1, so every stored value is the adjusted result minus 2.
    if (storeType == 0) {
      storeType = 2;
    }
    instance.bitField0_ |= 0x20000;
    instance.storeType_ = storeType - 2;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    // The A2 event is a click scoped to the current session, built from the supplied context.
    return a2Context.click$ar$class_merging().inCurrentSession();
  }
}
