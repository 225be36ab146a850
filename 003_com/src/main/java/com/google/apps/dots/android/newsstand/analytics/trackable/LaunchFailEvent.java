/*
 * Describes a failed launch as an analytics event. The constructor records the milestone reached
 * and the time taken, and builds a LAUNCH_FAIL_ERROR proto that the A2 path reports as an error in
 * the current session. The analytics event builder gets the fixed action "Launch Failed", the
 * elapsed time as its value, the milestone as an ErrorDescription name-value pair, and the
 * Internal category.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.proto.DotsConstants$ErrorType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public final class LaunchFailEvent extends AnalyticsBase {
    /**
     * Built once in the constructor and reused by each getA2EventOrNull call.
     */
    private final PlayNewsstand$Error error;
    private final long millisToFail;
    private final String launchMilestone;

    public LaunchFailEvent(String launchMilestone, long millisToFail) {
        this.launchMilestone = launchMilestone;
        this.millisToFail = millisToFail;
        // The milestone string becomes the error's exception cause location, so the A2 error and
        // the analytics event carry the same text.
        this.error = (PlayNewsstand$Error) (GeneratedMessageLite) ((MessageLite$Builder) PlayNewsstand$Error.newBuilder().setType(DotsConstants$ErrorType.LAUNCH_FAIL_ERROR).setExceptionCauseLocation(launchMilestone)).build();
    }

    protected final String getPublisherTrackingId() throws AnalyticsEventResolveException {
        // No publisher tracking id is given for this event, unlike LaunchEvent, which reads one
        // from app metadata.
        return null;
    }

    protected final String getScreen() throws AnalyticsEventResolveException {
        return "Debug Metadata";
    }

    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        return a2Context.error$ar$class_merging(this.error).inCurrentSession();
    }

    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEventBuilder) throws AnalyticsEventResolveException {
        // The elapsed time is the event's numeric value; for example, a launch that failed after
        // 4500 ms reports 4500.
        analyticsEventBuilder.setAction("Launch Failed").setValue(this.millisToFail);
        // The milestone is added as a name-value pair under ErrorDescription instead of being
        // written into the action.
        appendNameValuePair(analyticsEventBuilder, "ErrorDescription", this.launchMilestone);
    }

    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEventBuilder, boolean issentReadPass) {
        analyticsEventBuilder.setCategory("Internal");
    }
}
