/*
 * Reports that an AMP ad for a post was seen, pairing the "Ad Seen" Google Analytics action with
 * an A2 ad-view event.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;

public final class AmpAdSeenEvent extends AmpAdEvent {
    public AmpAdSeenEvent(String postId) {
        super(postId);
    }

    @Override
    protected final String getGoogleAnalyticsAction() {
        return "Ad Seen";
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // Seen is logged as an A2 ad view.
        return a2Context.adView$ar$class_merging().inCurrentSession();
    }
}
