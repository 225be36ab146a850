/*
 * Describes an analytics event for an action info card coming into view, sent under the Internal
 * category with the card id as a name/value pair and returned as an A2 view event in the current
 * session. Unlike the button event, it opts into deduplication with an expiry value of 60000. It
 * defines equality on card id plus screen name, so two instances for the same card on the same
 * screen are equal and hash alike.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Platform;

import java.util.Arrays;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

public final class ActionInfoCardSeenEvent extends AnalyticsBase {
    private final String analyticsScreenName;
    private final String cardAnalyticsId;

    /**
     * Rejects a null or empty card id or screen name; equals and hashCode rely on both fields
     * being non-null.
     */
    public ActionInfoCardSeenEvent(String cardAnalyticsId, String analyticsScreenName) {
        Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(cardAnalyticsId));
        this.cardAnalyticsId = cardAnalyticsId;
        Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(analyticsScreenName));
        this.analyticsScreenName = analyticsScreenName;
    }

    @Override
    protected final String getPublisherTrackingId() throws AnalyticsEventResolveException {
        return null;
    }

    @Override
    protected final String getScreen() throws AnalyticsEventResolveException {
        return this.analyticsScreenName;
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
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) throws AnalyticsEventResolveException {
        event.setAction("Action Info Card Seen");
        AnalyticsBase.appendNameValuePair(event, "ActionInfoCardId", this.cardAnalyticsId);
    }

    @Override
    public final boolean isDedupable() {
        return true;
    }

    @Override
    protected final long getDedupeExpiryTime() {
        return 60000L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActionInfoCardSeenEvent) {
            ActionInfoCardSeenEvent other = (ActionInfoCardSeenEvent) obj;
            // Both fields are compared with String.equals, which the constructor checks keep
            // non-null; a different card id or screen gives false.
            if (this.cardAnalyticsId.equals(other.cardAnalyticsId) && this.analyticsScreenName.equals(other.analyticsScreenName)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal events share a hash code.
        return Arrays.hashCode(new Object[]{this.cardAnalyticsId, this.analyticsScreenName});
    }
}
