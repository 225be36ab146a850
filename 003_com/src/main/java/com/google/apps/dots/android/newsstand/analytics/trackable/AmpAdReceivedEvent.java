/*
 * Reports that an AMP ad for a post was received, pairing the "Ad Received" Google Analytics
 * action with an A2 ad-received event.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;

public final class AmpAdReceivedEvent extends AmpAdEvent {
    public AmpAdReceivedEvent(String postId) {
        super(postId);
    }

    @Override
    protected final String getGoogleAnalyticsAction() {
        return "Ad Received";
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // The A2 event is attached to the current session.
        return a2Context.adReceived$ar$class_merging().inCurrentSession();
    }
}
