/*
 * Reports that an AMP ad was requested for a post, pairing the "Ad Requested" Google Analytics
 * action with an A2 ad-request event.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;

public final class AmpAdRequestedEvent extends AmpAdEvent {
    public AmpAdRequestedEvent(String postId) {
        super(postId);
    }

    @Override
    protected final String getGoogleAnalyticsAction() {
        return "Ad Requested";
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // The A2 event is attached to the current session.
        return a2Context.adRequest$ar$class_merging().inCurrentSession();
    }
}
