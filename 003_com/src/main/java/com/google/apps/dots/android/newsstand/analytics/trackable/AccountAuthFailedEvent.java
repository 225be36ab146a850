/*
 * Records a failed account authentication as an analytics event that carries an error proto, an
 * action, a category and name/value details. The constructor builds the error proto once and
 * stores it. The fill methods produce the Google Analytics form of the event. getA2EventOrNull
 * wraps the stored proto in an A2 error event for the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.util.exception.ExceptionUtil;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error$Builder;

public final class AccountAuthFailedEvent extends AnalyticsBase {
    private final PlayNewsstand$Error error;
    private final int originatingRequestCode;
    private final Throwable optThrowable;

    /**
     * A null throwable yields a bare error whose type_ is 2. Otherwise ExceptionUtil converts the
     * throwable into an error builder. In both cases detail_ is then set to the request code, and
     * the result is frozen into the error field.
     */
    public AccountAuthFailedEvent(int originatingRequestCode, Throwable optThrowable) {
        this.originatingRequestCode = originatingRequestCode;
        this.optThrowable = optThrowable;
        PlayNewsstand$Error$Builder builder;
        if (optThrowable == null) {
            builder = PlayNewsstand$Error.DEFAULT_INSTANCE.createBuilder();
            // A builder made from DEFAULT_INSTANCE starts out sharing an immutable message, so it
            // is copied before any field is written. This leaves the shared default untouched.
            if (!builder.instance.isMutable()) {
                builder.copyOnWriteInternal();
            }
            PlayNewsstand$Error instance = builder.instance;
            instance.type_ = 2;
            // Bit 1 of bitField0_ marks type_ as present.
            instance.bitField0_ |= 1;
        } else {
            builder = ExceptionUtil.exceptionToErrorProto$ar$edu(optThrowable, 3);
        }
        // Checked again because the builder returned by ExceptionUtil may also wrap an immutable
        // instance.
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        PlayNewsstand$Error errorInstance = builder.instance;
        PlayNewsstand$Error defaultInstance = PlayNewsstand$Error.DEFAULT_INSTANCE;
        // Bit 2 marks detail_ as present, so the request code is serialized even when it is 0.
        errorInstance.bitField0_ |= 2;
        errorInstance.detail_ = originatingRequestCode;
        this.error = builder.build();
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent instance = builder.instance;
        DotsShared$AnalyticsEvent defaultInstance = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        instance.bitField0_ |= 16;
        instance.action_ = "Account Authentication Failed";
        // ErrorDescription is added only when a throwable exists, but ErrorCode is always
        // appended. For example, code 7 with no throwable gives just ErrorCode=7.
        if (this.optThrowable != null) {
            appendNameValuePair(builder, "ErrorDescription",
                com.google.apps.dots.android.newsstand.util.ExceptionUtil.getExceptionLocationString(this.optThrowable));
        }
        appendNameValuePair(builder, "ErrorCode", String.valueOf(this.originatingRequestCode));
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean flag) {
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent instance = builder.instance;
        DotsShared$AnalyticsEvent defaultInstance = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        // Bit 8 marks category_ as set. The flag parameter does not affect the result.
        instance.bitField0_ |= 8;
        instance.category_ = "Internal";
    }

    @Override
    protected final String getScreen() {
        return "Debug Metadata";
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // Reuses the error proto built in the constructor instead of rebuilding it on each call.
        return a2Context.error$ar$class_merging(this.error).inCurrentSession();
    }

    @Override
    protected final String getPublisherTrackingId() {
        return null;
    }
}
