package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.proto.nano.DotsShared$AnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

/**
 * Marks onboarding as ready. It takes no arguments, and only the A2 event carries data.
 */
public final class OnboardReadyEvent extends AnalyticsBase {
    @Override
    protected final String getScreen() throws AnalyticsEventResolveException {
        return "";
    }

    @Override
    protected final String getPublisherTrackingId() throws AnalyticsEventResolveException {
        return null;
    }

    @Override
    protected final DotsShared$AnalyticsEvent fillAnalyticsEventCategory(DotsShared$AnalyticsEvent event, boolean flag) {
        // Neither category nor action is set, so the event is returned unchanged.
        return event;
    }

    @Override
    protected final DotsShared$AnalyticsEvent fillAnalyticsEvent(DotsShared$AnalyticsEvent event) throws AnalyticsEventResolveException {
        return event;
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context context) {
        return context.onboardReady().inCurrentSession();
    }
}
