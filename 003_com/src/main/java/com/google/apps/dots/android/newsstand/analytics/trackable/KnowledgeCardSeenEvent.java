/*
 * Logs a knowledge card view, both as an Internal event with the fixed action Knowledge Card View
 * on the caller's screen and as an A2 view event in the current session. It carries no other
 * details and, unlike the action info card view event, does not override deduplication or
 * equality.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

public final class KnowledgeCardSeenEvent extends AnalyticsBase {
    private final String screen;

    /**
     * The screen is kept as given, with no null or empty check.
     */
    public KnowledgeCardSeenEvent(String screen) {
        this.screen = screen;
    }

    @Override
    protected final String getScreen() throws AnalyticsEventResolveException {
        return this.screen;
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event, boolean flag) {
        event.setCategory("Internal");
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context context) {
        return context.view$ar$class_merging().inCurrentSession();
    }

    @Override
    protected final String getPublisherTrackingId() throws AnalyticsEventResolveException {
        return null;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) throws AnalyticsEventResolveException {
        event.setAction("Knowledge Card View");
    }
}
