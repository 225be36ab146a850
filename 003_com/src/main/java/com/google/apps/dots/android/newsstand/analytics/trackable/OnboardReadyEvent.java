/*
 * Marks that onboarding is ready, and its only content is an A2 simple event of type ONBOARD_READY
 * in the current session. The name/value side is left blank: an empty screen, no category, no
 * action and no publisher tracking id.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

public final class OnboardReadyEvent extends AnalyticsBase {
    @Override
    protected final String getScreen() throws AnalyticsEventResolveException {
        // An empty string, not null, is returned as the screen.
        return "";
    }

    @Override
    protected final String getPublisherTrackingId() throws AnalyticsEventResolveException {
        return null;
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event, boolean flag) {
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) throws AnalyticsEventResolveException {
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context context) {
        return context.simpleEvent$ar$class_merging(DotsConstants$EventType.ONBOARD_READY).inCurrentSession();
    }
}
