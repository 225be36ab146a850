/*
 * Describes an analytics event for a press on an action info card button. It is logged under the
 * Internal category with the fixed action text, the button id as a name/value pair and the
 * caller's screen name. For the A2 path it returns a click event in the current session, and it
 * gives no publisher tracking id.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Platform;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

public final class ActionInfoCardButtonPressEvent extends AnalyticsBase {
    private final String analyticsScreenName;
    private final String buttonAnalyticsId;

    /**
     * Both arguments must be non-null and non-empty; checkArgument rejects either one when the
     * event is constructed, before any field is read.
     */
    public ActionInfoCardButtonPressEvent(String buttonAnalyticsId, String analyticsScreenName) {
        Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(buttonAnalyticsId));
        this.buttonAnalyticsId = buttonAnalyticsId;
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
        return context.click$ar$class_merging().inCurrentSession();
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) throws AnalyticsEventResolveException {
        event.setAction("Action Info Card Button Pressed");
        AnalyticsBase.appendNameValuePair(event, "ActionInfoCardButtonId", this.buttonAnalyticsId);
    }
}
