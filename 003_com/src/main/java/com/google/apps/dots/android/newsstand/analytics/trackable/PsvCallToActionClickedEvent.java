/*
 * Logs a click on a call to action in the PSV subscription verification flow, under the
 * "Monetization" category. The legacy event gets the app id and name, the app family id and name,
 * the user's subscription type and the store type. These come from a cached EditionSummary when
 * one was given, and otherwise from the original edition. Each call to getA2EventOrNull also
 * stores the purchase option on the current A2 path target before returning a click event.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PurchaseOptionInfo;

public final class PsvCallToActionClickedEvent extends AnalyticsEditionEventBase {
    private final PlayNewsstand$PurchaseOptionInfo purchaseOptionInfo;
    /**
     * Not final; it stays null when the Edition constructor is used, and fillAnalyticsEvent then
     * looks up the summary itself.
     */
    private EditionSummary editionSummary;

    public PsvCallToActionClickedEvent(Edition originalEdition, PlayNewsstand$PurchaseOptionInfo purchaseOptionInfo) {
        super(originalEdition);
        this.purchaseOptionInfo = purchaseOptionInfo;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
        EditionSummary fillingEditionSummary = this.editionSummary;
        // A cached summary avoids the lookup, which may throw AnalyticsEventResolveException.
        if (fillingEditionSummary == null) {
            fillingEditionSummary = getOriginalEditionSummary();
        }
        String appId = fillingEditionSummary.appSummary.appId_;
        // The builder may share an instance that has already been built, so it is made writable
        // before the first field is set; writes that follow reuse that instance until the next
        // check.
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
        // Fails with NullPointerException on a null id before any bit is set, so a field is never
        // marked present without a value.
        appId.getClass();
        // Each OR sets the presence bit for the field written next: 1024 for app id, 2048 for app
        // name, 256 for family id and 512 for family name.
        analyticsEvent.bitField0_ |= 1024;
        analyticsEvent.appId_ = appId;
        String title = fillingEditionSummary.appSummary.title_;
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent analyticsEvent2 = builder.instance;
        title.getClass();
        analyticsEvent2.bitField0_ |= 2048;
        analyticsEvent2.appName_ = title;
        DotsShared$AppFamilySummary appFamilySummary = fillingEditionSummary.appFamilySummary;
        String appFamilyId = appFamilySummary.appFamilyId_;
        appFamilyId.getClass();
        analyticsEvent2.bitField0_ |= 256;
        analyticsEvent2.appFamilyId_ = appFamilyId;
        String name = appFamilySummary.name_;
        name.getClass();
        analyticsEvent2.bitField0_ |= 512;
        analyticsEvent2.appFamilyName_ = name;
        int subscriptionType = getSubscriptionType$ar$edu(this.originalEdition);
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent analyticsEvent3 = builder.instance;
        analyticsEvent3.userSubscriptionType_ = subscriptionType;
        analyticsEvent3.bitField0_ |= 524288;
        // An unknown number makes the lookup return 0, which is changed to 2 and so stored as 0; a
        // result of 4 would be stored as 2.
        int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(fillingEditionSummary.appFamilySummary.storeType_);
        if (storeType == 0) {
            storeType = 2;
        }
        // No writable check here, because nothing has rebuilt the builder since the check before
        // the subscription type.
        DotsShared$AnalyticsEvent analyticsEvent4 = builder.instance;
        analyticsEvent4.bitField0_ |= 131072;
        analyticsEvent4.storeType_ = storeType - 2;
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean wasDotsEventOverridden) {
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
        analyticsEvent.bitField0_ |= 8;
        analyticsEvent.category_ = "Monetization";
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // A side effect on the shared A2 elements that happens each time this is called, before
        // the event is built.
        NSDepend.a2Elements().setPurchaseOptionInfo(a2Context.path().target(), this.purchaseOptionInfo);
        return a2Context.click$ar$class_merging().inCurrentSession();
    }

    @Override
    protected final String getScreen() {
        return "PSV Subscription Verification Flow";
    }

    public PsvCallToActionClickedEvent(EditionSummary editionSummary, PlayNewsstand$PurchaseOptionInfo purchaseOptionInfo) {
        super(editionSummary.edition);
        this.editionSummary = editionSummary;
        this.purchaseOptionInfo = purchaseOptionInfo;
    }
}
