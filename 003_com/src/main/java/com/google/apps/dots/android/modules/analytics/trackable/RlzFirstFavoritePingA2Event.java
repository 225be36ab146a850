/*
 * Sends the RLZ_FIRST_USE_PING event through the A2 path only. Both proto-filling hooks are left
 * empty, so this class adds no action, category or name/value pairs to the analytics builder.
 * getPublisherTrackingId returns null, and getScreen returns an empty string.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

public final class RlzFirstFavoritePingA2Event extends AnalyticsBase {
    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        A2ContextImpl impl = (A2ContextImpl) a2Context;
        // This is the only hook that produces content: an A2 event in the current session.
        return new EventBuilderImpl(a2Context, A2ContextImpl.event(DotsConstants$EventType.RLZ_FIRST_USE_PING), impl.serverEnvironmentSupplier, impl.currentSessionInfoSupplier).inCurrentSession();
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean z) {
    }

    @Override
    protected final String getPublisherTrackingId() {
        return null;
    }

    @Override
    protected final String getScreen() {
        return "";
    }
}
