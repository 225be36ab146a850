/*
 * Logs how a PSV request ended, with one flag choosing verified or failed. The legacy event gets
 * an action worked out from that flag, along with app and family identity, subscription type and
 * store type. The A2 event is a simple event whose type comes from the same flag, so the two
 * records always agree on the outcome.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;

public final class PsvRequestCompletedEvent extends AnalyticsEditionEventBase {
    /**
     * Always the PSV flow screen; it is held as a field, but no constructor takes another value.
     */
    private final String analyticsScreen;
    private final boolean successful;

    public PsvRequestCompletedEvent(Edition originalEdition, boolean successful) {
        super(originalEdition);
        this.analyticsScreen = "PSV Subscription Verification Flow";
        this.successful = successful;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
        EditionSummary originalEditionSummary = getOriginalEditionSummary();
        // Reads as successful ? "PSV Request Verified" : "PSV Request Failed"; false gives "PSV
        // Request Failed".
        String action = true != this.successful ? "PSV Request Failed" : "PSV Request Verified";
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
        analyticsEvent.bitField0_ |= 16;
        analyticsEvent.action_ = action;
        String appId = originalEditionSummary.appSummary.appId_;
        // Made writable again before the app fields; the four writes that follow share this
        // instance with no further check.
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent analyticsEvent2 = builder.instance;
        appId.getClass();
        analyticsEvent2.bitField0_ |= 1024;
        analyticsEvent2.appId_ = appId;
        String title = originalEditionSummary.appSummary.title_;
        // Throws NullPointerException on a null title before its presence bit 2048 is set.
        title.getClass();
        analyticsEvent2.bitField0_ |= 2048;
        analyticsEvent2.appName_ = title;
        DotsShared$AppFamilySummary appFamilySummary = originalEditionSummary.appFamilySummary;
        String appFamilyId = appFamilySummary.appFamilyId_;
        appFamilyId.getClass();
        analyticsEvent2.bitField0_ |= 256;
        analyticsEvent2.appFamilyId_ = appFamilyId;
        String name = appFamilySummary.name_;
        name.getClass();
        analyticsEvent2.bitField0_ |= 512;
        analyticsEvent2.appFamilyName_ = name;
        // Comes from the original edition; the summary is not used here.
        int subscriptionType = getSubscriptionType$ar$edu(this.originalEdition);
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent analyticsEvent3 = builder.instance;
        analyticsEvent3.userSubscriptionType_ = subscriptionType;
        analyticsEvent3.bitField0_ |= 524288;
        int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(originalEditionSummary.appFamilySummary.storeType_);
        // An unknown store type (0 from the lookup) is treated as 2 and so stored as 0.
        if (storeType == 0) {
            storeType = 2;
        }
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
        // Chosen by the same flag as the action string, so a failed request gives
        // PSV_REQUEST_FAILED on both sides.
        return a2Context.simpleEvent$ar$class_merging(this.successful
                ? DotsConstants$EventType.PSV_REQUEST_VERIFIED
                : DotsConstants$EventType.PSV_REQUEST_FAILED).inCurrentSession();
    }

    @Override
    protected final String getScreen() {
        return this.analyticsScreen;
    }
}
