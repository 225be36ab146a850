/*
 * Describes an analytics view event for an article cluster card, returned to A2 as a view in the
 * current session. The caller supplies the screen, the action text and the post ids. These are
 * sent under the Internal category, with the ids joined into one comma-separated name/value pair.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.common.base.Joiner;

import java.util.List;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

public final class ArticleClusterCardSeenEvent extends AnalyticsBase {
    private final String analyticsAction;
    private final List<String> articlePostIds;
    private final String screen;

    /**
     * No argument is checked here, and the list is kept by reference, so changes made to it before
     * the event is filled show up in the joined ids.
     */
    public ArticleClusterCardSeenEvent(String screen, List<String> articlePostIds, String analyticsAction) {
        this.screen = screen;
        this.analyticsAction = analyticsAction;
        this.articlePostIds = articlePostIds;
    }

    @Override
    protected final String getPublisherTrackingId() throws AnalyticsEventResolveException {
        return null;
    }

    @Override
    protected final String getScreen() throws AnalyticsEventResolveException {
        return this.screen;
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context context) {
        return context.view$ar$class_merging().inCurrentSession();
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) throws AnalyticsEventResolveException {
        // Guava's Joiner throws NullPointerException on a null element; ids ["a","b"] give "a,b"
        // and an empty list gives an empty string.
        AnalyticsBase.appendNameValuePair(event, "CommaSeparatedPostIds", Joiner.on(",").join(this.articlePostIds));
        event.setAction(this.analyticsAction);
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event, boolean flag) {
        event.setCategory("Internal");
    }
}
