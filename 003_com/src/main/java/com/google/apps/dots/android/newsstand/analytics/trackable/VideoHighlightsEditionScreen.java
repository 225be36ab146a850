/*
 * Records views of pages of the video highlights edition. The page and the endView flag set at
 * construction drive the whole class. fillAnalyticsEvent writes the page into the proto, and
 * getA2EventOrNull chooses a page-end-view or page-view A2 event for that page. Equality and
 * hashing combine the two values with the edition. The screen name is fixed and no publisher
 * tracking id is given. Only regular views are dedupable, with an expiry value of 60000.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionScreenBase;
import com.google.apps.dots.android.newsstand.edition.VideoHighlightsEdition;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

import java.util.Arrays;

public final class VideoHighlightsEditionScreen extends AnalyticsEditionScreenBase {
    private final int page;
    private final boolean endView;

    public VideoHighlightsEditionScreen(boolean endView, VideoHighlightsEdition videoHighlightsEdition, int page) {
        super(videoHighlightsEdition);
        this.page = page;
        this.endView = endView;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VideoHighlightsEditionScreen) {
            VideoHighlightsEditionScreen videoHighlightsEditionScreen = (VideoHighlightsEditionScreen) obj;
            // The fields compared here are the same ones hashed in hashCode, so equal screens also
            // hash equally.
            return this.originalEdition.equals(videoHighlightsEditionScreen.originalEdition) && this.page == videoHighlightsEditionScreen.page && this.endView == videoHighlightsEditionScreen.endView;
        }
        return false;
    }

    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
        int pageValue = this.page;
        // Copy before writing, so a message already built from this builder stays unchanged.
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
        DotsShared$AnalyticsEvent defaultInstance = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        // The presence bit is set with page_, so page 0 is still sent.
        analyticsEvent.bitField0_ |= 65536;
        analyticsEvent.page_ = pageValue;
    }

    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // Page 2 with endView true gives pageEndView(2); with endView false it gives pageView(2).
        return this.endView ? a2Context.pageEndView$ar$class_merging(this.page).inCurrentSession() : a2Context.pageView$ar$class_merging(this.page).inCurrentSession();
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.originalEdition, Integer.valueOf(this.page), Boolean.valueOf(this.endView)});
    }

    protected final long getDedupeExpiryTime() {
        return 60000;
    }

    @Override
    protected final String getPublisherTrackingId() {
        return null;
    }

    protected final String getScreen() {
        return "VideoHighlights";
    }

    public final boolean isDedupable() {
        // true ^ endView is the same as !endView, so end views are never dedupable.
        return true ^ this.endView;
    }
}
