/*
 * Records that the app was launched from an email. The name/value event has the Launch screen, the
 * Internal category and the action Launch From Email. The A2 event is a simple LAUNCH_FROM_EMAIL
 * event in the current session. It takes no constructor arguments and carries no extra pairs or
 * publisher tracking id.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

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
        // With no fields, every instance produces the same A2 event type.
        return context.simpleEvent$ar$class_merging(DotsConstants$EventType.LAUNCH_FROM_EMAIL).inCurrentSession();
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) throws AnalyticsEventResolveException {
        event.setAction("Launch From Email");
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event, boolean flag) {
        event.setCategory("Internal");
    }
}
