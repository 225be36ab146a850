/*
 * Reports a click on an AMP ad for a post, pairing the "Ad Clicked" Google Analytics action with
 * an A2 ad-click event.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;

public final class AmpAdClickEvent extends AmpAdEvent {
    public AmpAdClickEvent(String postId) {
        super(postId);
    }

    @Override
    protected final String getGoogleAnalyticsAction() {
        return "Ad Clicked";
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // The A2 event is attached to the current session.
        return a2Context.adClick$ar$class_merging().inCurrentSession();
    }
}
