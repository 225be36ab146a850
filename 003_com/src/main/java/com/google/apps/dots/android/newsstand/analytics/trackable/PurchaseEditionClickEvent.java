/*
 * Logs a click to buy an edition, on a screen and with an action name that the caller gives and
 * the constructor checks. The legacy event gets the action, then the app family id and name, then
 * the app id and name, all from the edition's summary. Unlike the PSV events, it sets neither the
 * subscription type nor the store type. The A2 side records a plain click in the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.Platform;

public final class PurchaseEditionClickEvent extends AnalyticsEditionEventBase {
    private final String analyticsActionName;
    private final String analyticsScreenName;

    public PurchaseEditionClickEvent(String analyticsScreenName, Edition edition, String analyticsActionName) {
        super(edition);
        // Rejects a screen name that is null or empty, so getScreen never returns one.
        Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(analyticsScreenName));
        // The action name is checked the same way; fillAnalyticsEvent relies on this when it
        // writes the action.
        Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(analyticsActionName));
        this.analyticsScreenName = analyticsScreenName;
        this.analyticsActionName = analyticsActionName;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
        // The lookup may throw AnalyticsEventResolveException before any field is written.
        EditionSummary originalEditionSummary = getOriginalEditionSummary();
        DotsShared$AppFamilySummary appFamilySummary = originalEditionSummary.appFamilySummary;
        DotsShared$ApplicationSummary appSummary = originalEditionSummary.appSummary;
        String actionName = this.analyticsActionName;
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
        // The constructor has already ruled out null, so this check cannot fail here.
        actionName.getClass();
        analyticsEvent.bitField0_ |= 16;
        analyticsEvent.action_ = actionName;
        String appFamilyId = appFamilySummary.appFamilyId_;
        // Made writable once more before the identity fields; the four writes after it share the
        // instance.
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsShared$AnalyticsEvent analyticsEvent2 = builder.instance;
        appFamilyId.getClass();
        analyticsEvent2.bitField0_ |= 256;
        analyticsEvent2.appFamilyId_ = appFamilyId;
        String name = appFamilySummary.name_;
        name.getClass();
        analyticsEvent2.bitField0_ |= 512;
        analyticsEvent2.appFamilyName_ = name;
        String appId = appSummary.appId_;
        appId.getClass();
        analyticsEvent2.bitField0_ |= 1024;
        analyticsEvent2.appId_ = appId;
        String title = appSummary.title_;
        title.getClass();
        analyticsEvent2.bitField0_ |= 2048;
        analyticsEvent2.appName_ = title;
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        return a2Context.click$ar$class_merging().inCurrentSession();
    }

    @Override
    protected final String getScreen() {
        return this.analyticsScreenName;
    }
}
