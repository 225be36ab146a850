/*
 * Reports a failed GMS verification by its integer result code. The name/value event gets the
 * action GMS Verification Failed, with the code as an ErrorCode pair, under the Internal category
 * on the Debug Metadata screen. The A2 path gets an error event built from a proto made in the
 * constructor.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.wireless.android.play.playlog.proto.nano.PlayNewsstand;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

public final class GMSVerificationErrorEvent extends AnalyticsBase {
    private final PlayNewsstand.Error error;
    private final int resultCode;

    public GMSVerificationErrorEvent(int resultCode) {
        this.resultCode = resultCode;
        // The error proto is built once, with type 3 and the result code as its detail, and the
        // same object is passed each time getA2EventOrNull runs.
        this.error = new PlayNewsstand.Error().setType(3).setDetail(this.resultCode);
    }

    @Override
    protected final String getPublisherTrackingId() throws AnalyticsEventResolveException {
        return null;
    }

    @Override
    protected final String getScreen() throws AnalyticsEventResolveException {
        return "Debug Metadata";
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) throws AnalyticsEventResolveException {
        event.setAction("GMS Verification Failed");
        // The code is sent as its decimal string, so a result code of 2 becomes "2".
        AnalyticsBase.appendNameValuePair(event, "ErrorCode", String.valueOf(this.resultCode));
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event, boolean flag) {
        event.setCategory("Internal");
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context context) {
        return context.error(this.error).inCurrentSession();
    }
}
