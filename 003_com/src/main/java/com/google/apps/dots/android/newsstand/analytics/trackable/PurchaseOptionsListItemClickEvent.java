/*
 * Builds the analytics record for a click on an offer in the purchase options list.
 * fillAnalyticsEvent takes the app family and application summaries from the original edition
 * summary and writes the action label plus the family and app ids and names straight into the
 * builder's proto instance. getA2EventOrNull attaches the stored purchase option info to the click
 * target's path before returning a click event for the current session, and getScreen reports a
 * fixed screen name.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PurchaseOptionInfo;

public final class PurchaseOptionsListItemClickEvent extends AnalyticsEditionEventBase {
   /**
    * Purchase option info for the clicked offer; it is only read when the A2 event is built, not
    * in the proto fields.
    */
   private final PlayNewsstand$PurchaseOptionInfo purchaseOptionInfo;

   public PurchaseOptionsListItemClickEvent(Edition edition, PlayNewsstand$PurchaseOptionInfo purchaseOptionInfo) {
      super(edition);
      this.purchaseOptionInfo = purchaseOptionInfo;
   }

   @Override
   protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
      EditionSummary originalEditionSummary = this.getOriginalEditionSummary();
      DotsShared$AppFamilySummary appFamilySummary = originalEditionSummary.appFamilySummary;
      DotsShared$ApplicationSummary appSummary = originalEditionSummary.appSummary;
      // Fields are written directly on the builder's copy-on-write proto instance.
      if (builder.isBuilt) {
         builder.copyOnWriteInternal();
         builder.isBuilt = false;
      }
      DotsShared$AnalyticsEvent event = builder.instance;
      // Sets the presence bit for the action field next to the value itself, as every write below
      // does for its own field.
      event.bitField0_ |= 0x10;
      event.action_ = "Purchase Options List Offer Clicked";

      String appFamilyId = appFamilySummary.appFamilyId_;
      // Makes sure once more that the instance is private before the four fields below, which all
      // go through eventInstance.
      if (builder.isBuilt) {
         builder.copyOnWriteInternal();
         builder.isBuilt = false;
      }
      DotsShared$AnalyticsEvent eventInstance = builder.instance;
      appFamilyId.getClass();
      eventInstance.bitField0_ |= 0x100;
      eventInstance.appFamilyId_ = appFamilyId;

      String appFamilyName = appFamilySummary.name_;
      appFamilyName.getClass();
      eventInstance.bitField0_ |= 0x200;
      eventInstance.appFamilyName_ = appFamilyName;

      String appId = appSummary.appId_;
      appId.getClass();
      eventInstance.bitField0_ |= 0x400;
      eventInstance.appId_ = appId;

      String appName = appSummary.title_;
      appName.getClass();
      eventInstance.bitField0_ |= 0x800;
      eventInstance.appName_ = appName;
   }

   @Override
   protected final A2Event getA2EventOrNull(A2Context context) {
        // Tags the target element of the context path with the offer info, so the click event
        // returned next carries it.
        NSDepend.a2Elements().setPurchaseOptionInfo(context.path().target(), this.purchaseOptionInfo);
        return context.click$ar$class_merging().inCurrentSession();
   }

   @Override
   protected final String getScreen() {
      return "Subscription Payment Flow";
   }
}
