/*
 * Builds TimeFence protos from a trigger type, a time zone and a start and stop time, and wraps an
 * existing proto in a holder that rejects null. createProto$ar$edu sets each field through the
 * builder in turn, marking its bit in bitField0_, then builds the message.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.personalization.context.TimeFence;
import com.google.personalization.context.TimeFence$Builder;

import j$.util.DesugarTimeZone;

import java.util.TimeZone;

public final class TimeFenceStub {
    public final TimeFence timeFenceProto;

    /**
     * UTC zone looked up once through the desugared TimeZone helper.
     */
    public static final TimeZone UTC_TIME_ZONE = DesugarTimeZone.getTimeZone("UTC");

    public TimeFenceStub(TimeFence timeFence) {
        // Rejects a null proto here so a holder never carries one.
        Preconditions.checkNotNull$ar$ds$ca384cd1_5(timeFence);
        this.timeFenceProto = timeFence;
    }

    public static TimeFence createProto$ar$edu(int triggerType, TimeZone timeZone, long startTimeMillis, long stopTimeMillis) {
        TimeFence$Builder builder = (TimeFence$Builder) TimeFence.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        TimeFence timeFence = (TimeFence) builder.instance;
        // The stored value is one less than the argument, so a triggerType of 1 is stored as 0.
        timeFence.triggerType_ = triggerType - 1;
        timeFence.bitField0_ |= 1;
        // Without a usable zone the fence falls back to the device's local time zone.
        if (timeZone == null || TextUtils.isEmpty(timeZone.getID())) {
            // copyOnWrite is called before every direct write to builder.instance so that a
            // message already built from this builder is not changed.
            builder.copyOnWrite();
            TimeFence timeFence2 = (TimeFence) builder.instance;
            timeFence2.bitField0_ |= 32;
            timeFence2.useLocalTimeZone_ = true;
        } else {
            String id = timeZone.getID();
            builder.copyOnWrite();
            TimeFence timeFence3 = (TimeFence) builder.instance;
            id.getClass();
            // Bit 2 marks the zone id as set; bit 32 is set in both branches, so useLocalTimeZone_
            // is always present, either true or false.
            timeFence3.bitField0_ |= 2;
            timeFence3.timeZone_ = id;
            builder.copyOnWrite();
            TimeFence timeFence4 = (TimeFence) builder.instance;
            timeFence4.bitField0_ |= 32;
            timeFence4.useLocalTimeZone_ = false;
        }
        builder.copyOnWrite();
        TimeFence timeFence5 = (TimeFence) builder.instance;
        // Start and stop times are stored as given, with no check that start comes before stop.
        timeFence5.bitField0_ |= 4;
        timeFence5.startTimeMillis_ = startTimeMillis;
        builder.copyOnWrite();
        TimeFence timeFence6 = (TimeFence) builder.instance;
        timeFence6.bitField0_ |= 8;
        timeFence6.stopTimeMillis_ = stopTimeMillis;
        return (TimeFence) builder.build();
    }
}
