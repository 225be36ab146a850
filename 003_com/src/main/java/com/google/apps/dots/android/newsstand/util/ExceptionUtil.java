/*
 * Unwraps wrapper exceptions down to their underlying cause and turns that cause into analytics
 * data. That data is a description string from a lazily created Analytics exception parser, and a
 * PlayNewsstand$Error proto builder holding the error type, the cause's class name and that
 * description. extractCause is the first step of both other methods, so each reports the unwrapped
 * cause rather than the wrapper.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.android.gms.analytics.ExceptionParser;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.libraries.bind.data.DataException;
import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsConstants$ErrorType;
import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ExecutionException;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error$Builder;

import com.google.protobuf.GeneratedMessageLite$Builder;
/**
 * Utility class for exceptions.
 */
public final class ExceptionUtil {
    /**
     * Extract the original cause, across ExecutionException and DataException boundaries. Also
     * extract the cause of an HttpSyncException that has no response status.
     */
    public static Throwable extractCause(Throwable e) {
        // Unwraps only while the current throwable is one of the three wrapper kinds and still has
        // a cause. For example, an ExecutionException wrapping a DataException wrapping an
        // IOException yields the IOException, while a wrapper with no cause is returned as is.
        Throwable cause = e;
        while ((cause instanceof DataException || cause instanceof ExecutionException ||
                (cause instanceof HttpSyncException && ((HttpSyncException) cause).responseStatus == null))
                && cause.getCause() != null) {
            cause = cause.getCause();
        }
        return cause;
    }

    /**
     * Created on the first getExceptionLocationString call and reused by every later call.
     */
    private static ExceptionParser exceptionParser;

    /** Get an appropriate exception description to use for analytics tracking. */
    public static String getExceptionLocationString(Throwable e) {
        if (exceptionParser == null) {
            exceptionParser = new StandardExceptionParser(NSDepend.appContext(), null);
        }
        // The first argument, the thread name, is passed as null.
        return exceptionParser.getDescription(null, extractCause(e));
    }

    /** Convert an exception to a proto error wrapper, extracting the cause for bind exceptions */
    public static PlayNewsstand$Error$Builder exceptionToErrorProto(Throwable e, DotsConstants$ErrorType errorType) {
        Throwable cause = ExceptionUtil.extractCause(e);
        // Creates a new PlayNewsstand$Error builder.
        PlayNewsstand$Error$Builder builder = ((PlayNewsstand$Error$Builder) (GeneratedMessageLite$Builder) PlayNewsstand$Error.DEFAULT_INSTANCE.createBuilder()).setType(errorType);
        String className = cause.getClass().getName();
        // Each direct field write comes after copyOnWrite, so the builder's instance is its own
        // mutable copy when assigned. Flag 8 then marks the class name as present, and flag 0x10
        // below marks the location.
        builder.copyOnWrite();
        PlayNewsstand$Error error = builder.instance;
        if (className == null) {
            throw new NullPointerException();
        }
        error.bitField0_ |= 8;
        error.exceptionClassname_ = className;
        // cause is already unwrapped, so the extractCause inside this call returns it unchanged:
        // it is either not a wrapper kind or has no cause.
        String location = ExceptionUtil.getExceptionLocationString(cause);
        builder.copyOnWrite();
        PlayNewsstand$Error error1 = builder.instance;
        if (location == null) {
            throw new NullPointerException();
        }
        error1.bitField0_ |= 0x10;
        error1.exceptionLocation_ = location;
        return builder;
    }
}
