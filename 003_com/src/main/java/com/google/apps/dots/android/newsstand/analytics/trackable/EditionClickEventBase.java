/*
 * Logs a tap on an edition card. fillAnalyticsEvent writes the action Edition Click plus app, app
 * family, store type, subscription type and card type, all taken from the original edition's
 * summary. The A2 side is a plain click event in the current session, and the screen is whatever
 * string was passed to the constructor. All three overrides are final, so subclasses cannot change
 * them.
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
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

public class EditionClickEventBase extends AnalyticsEditionEventBase {
    /**
     * Always passed to getCardTypeString, so it must be a mapped layout; an unmapped ID makes
     * fillAnalyticsEvent throw.
     */
    private final int cardLayoutResId;
    /**
     * Returned unchanged as the screen.
     */
    private final String readingScreen;

    protected EditionClickEventBase(String readingScreen, Edition edition, int cardLayoutResId) {
        super(edition);
        this.readingScreen = readingScreen;
        this.cardLayoutResId = cardLayoutResId;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
        // The app and family fields all come from this summary; a null string among them throws at
        // the getClass() checks below.
        EditionSummary originalEditionSummary = getOriginalEditionSummary();
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
        DotsShared$AnalyticsEvent defaultEvent = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        analyticsEvent.bitField0_ |= 16;
        analyticsEvent.action_ = "Edition Click";
        DotsShared$ApplicationSummary applicationSummary = originalEditionSummary.appSummary;
        String appId = applicationSummary.appId_;
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent appIdEvent = builder.instance;
        appId.getClass();
        appIdEvent.bitField0_ |= 1024;
        appIdEvent.appId_ = appId;
        String appName = applicationSummary.title_;
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent appNameEvent = builder.instance;
        appName.getClass();
        appNameEvent.bitField0_ |= 2048;
        appNameEvent.appName_ = appName;
        DotsShared$AppFamilySummary appFamilySummary = originalEditionSummary.appFamilySummary;
        String appFamilyId = appFamilySummary.appFamilyId_;
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent appFamilyIdEvent = builder.instance;
        appFamilyId.getClass();
        appFamilyIdEvent.bitField0_ |= 256;
        appFamilyIdEvent.appFamilyId_ = appFamilyId;
        String appFamilyName = appFamilySummary.name_;
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent appFamilyNameEvent = builder.instance;
        appFamilyName.getClass();
        appFamilyNameEvent.bitField0_ |= 512;
        appFamilyNameEvent.appFamilyName_ = appFamilyName;
        // A result of 0 is replaced by 2, and the stored value is two less: 0 and 2 both store 0,
        // and 5 stores 3.
        int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(appFamilySummary.storeType_);
        if (storeType == 0) {
            storeType = 2;
        }
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent storeTypeEvent = builder.instance;
        storeTypeEvent.bitField0_ |= 131072;
        storeTypeEvent.storeType_ = storeType - 2;
        // Computed by the base class from the original edition; bit 524288 marks it as present.
        int subscriptionType = getSubscriptionType$ar$edu(originalEdition);
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent subscriptionEvent = builder.instance;
        subscriptionEvent.userSubscriptionType_ = subscriptionType;
        subscriptionEvent.bitField0_ |= 524288;
        // Runs last, so a missing card type throws only after every other field has been written
        // to the builder.
        appendNameValuePair(builder, "CardType", AnalyticsFormatter.getCardTypeString(this.cardLayoutResId));
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // Uses the context's generic click event with no action-to-type mapping, unlike the video
        // event.
        return a2Context.click$ar$class_merging().inCurrentSession();
    }

    @Override
    protected final String getScreen() {
        return this.readingScreen;
    }
}
