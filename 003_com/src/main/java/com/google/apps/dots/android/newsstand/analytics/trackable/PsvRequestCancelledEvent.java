/*
 * Fills the legacy event for a cancelled PSV request: it sets the action, then copies app and
 * family identity from the original edition's summary, then adds the subscription and store types.
 * The A2 side uses its own psv-request-cancelled event, not a generic click or view.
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

/**
 * Logged when a PSV request is cancelled. It fills the same action, app, family, subscription and
 * store fields as the other PSV events.
 */
public final class PsvRequestCancelledEvent extends AnalyticsEditionEventBase {
    public PsvRequestCancelledEvent(Edition originalEdition) {
        super(originalEdition);
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
        // Resolved on every fill, since this class keeps no cached summary; the lookup may throw
        // AnalyticsEventResolveException.
        EditionSummary originalEditionSummary = getOriginalEditionSummary();
        String appId = originalEditionSummary.appSummary.appId_;
        // The builder is made writable before the first write, and again before later groups, so a
        // built instance is never changed.
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
        // Bit 16 marks the action as set; the string is a constant, so it needs no null check.
        analyticsEvent.bitField0_ |= 16;
        analyticsEvent.action_ = "PSV Request Cancelled";
        // Checks for null before the presence bit is set, so a missing id throws before the event
        // is marked.
        appId.getClass();
        analyticsEvent.bitField0_ |= 1024;
        analyticsEvent.appId_ = appId;
        String title = originalEditionSummary.appSummary.title_;
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent analyticsEvent2 = builder.instance;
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
        // Worked out from the edition, not from the summary.
        int subscriptionType = getSubscriptionType$ar$edu(this.originalEdition);
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent analyticsEvent3 = builder.instance;
        analyticsEvent3.userSubscriptionType_ = subscriptionType;
        analyticsEvent3.bitField0_ |= 524288;
        int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(originalEditionSummary.appFamilySummary.storeType_);
        // If the store type is unknown, the lookup gives 0, which becomes 2 and is stored as 0;
        // any other result is stored less 2.
        if (storeType == 0) {
            storeType = 2;
        }
        DotsShared$AnalyticsEvent analyticsEvent4 = builder.instance;
        analyticsEvent4.bitField0_ |= 131072;
        analyticsEvent4.storeType_ = storeType - 2;
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean wasDotsEventOverridden) {
        // The category is always "Monetization"; the override flag is ignored.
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
        return a2Context.psvRequestCancelled$ar$class_merging().inCurrentSession();
    }

    @Override
    protected final String getScreen() {
        // The same screen name as the other PSV events, so all of them fall under one flow.
        return "PSV Subscription Verification Flow";
    }
}
