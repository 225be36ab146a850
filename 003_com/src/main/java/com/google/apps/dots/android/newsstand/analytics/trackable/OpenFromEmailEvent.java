package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.proto.nano.DotsShared$AnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

/**
 * App launch from an email. It has no fields, so every instance reports the same screen, action
 * and category.
 */
public final class OpenFromEmailEvent extends AnalyticsBase {
    @Override
    protected final String getPublisherTrackingId() throws AnalyticsEventResolveException {
        return null;
    }

    @Override
    protected final String getScreen() throws AnalyticsEventResolveException {
        return "Launch";
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context context) {
        // A2 records this as a launch-from-email event, not as a click or view.
        return context.launchFromEmail().inCurrentSession();
    }

    @Override
    protected final DotsShared$AnalyticsEvent fillAnalyticsEvent(DotsShared$AnalyticsEvent event) throws AnalyticsEventResolveException {
        event.setAction("Launch From Email");
        return event;
    }

    @Override
    protected final DotsShared$AnalyticsEvent fillAnalyticsEventCategory(DotsShared$AnalyticsEvent event, boolean flag) {
        return event.setCategory("Internal");
    }
}
