/*
 * Logs a press on a knowledge group's read more control, both as an Internal event with the fixed
 * action Knowledge Group Read More Clicked and as an A2 click in the current session. The screen
 * is the one the caller names, and no name/value pairs or publisher tracking id are added.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

public final class KnowledgeGroupReadMoreClickEvent extends AnalyticsBase {
    private final String screen;

    /**
     * The screen is stored unchecked and returned as is by getScreen.
     */
    public KnowledgeGroupReadMoreClickEvent(String screen) {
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
        return context.click$ar$class_merging().inCurrentSession();
    }

    @Override
    protected final String getPublisherTrackingId() throws AnalyticsEventResolveException {
        return null;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) throws AnalyticsEventResolveException {
        event.setAction("Knowledge Group Read More Clicked");
    }
}
