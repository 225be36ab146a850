/*
 * Builds client event IDs that all share one base EventIdMessage, made once at class load, and
 * differ only by a process-wide counter. The static block stamps the base with the load-time wall
 * clock in microseconds, and sets server IP and process ID through nested setters. next() then
 * pairs that base with the next counter value in a ClientEventIdMessage.
 */
package com.google.android.libraries.logging;

import android.os.SystemClock;

import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage$Builder;
import com.google.common.logging.proto2api.Eventid$EventIdMessage;
import com.google.common.logging.proto2api.Eventid$EventIdMessage$Builder;

import java.util.concurrent.atomic.AtomicInteger;

public final class ClientEventId {
    private static final long BASE_WALL_TIME_USEC;
    private static final Eventid$EventIdMessage BASE_EVENT;
    private static final AtomicInteger counter = new AtomicInteger();

    static {
        long currentTimeMillis = System.currentTimeMillis();
        SystemClock.elapsedRealtime();
        Eventid$EventIdMessage$Builder builder = (Eventid$EventIdMessage$Builder) Eventid$EventIdMessage.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        Eventid$EventIdMessage._$$Nest$msetServerIp$ar$ds((Eventid$EventIdMessage) builder.instance);
        // Milliseconds to microseconds: a load time of 2,000 ms becomes 2,000,000 µs.
        BASE_WALL_TIME_USEC = currentTimeMillis * 1000;
        builder.copyOnWrite();
        Eventid$EventIdMessage._$$Nest$msetProcessId$ar$ds((Eventid$EventIdMessage) builder.instance);
        long timeUsec = BASE_WALL_TIME_USEC;
        builder.copyOnWrite();
        Eventid$EventIdMessage message = (Eventid$EventIdMessage) builder.instance;
        // Bit 0 of bitField0_ marks timeUsec_ as set.
        message.bitField0_ |= 1;
        message.timeUsec_ = timeUsec;
        BASE_EVENT = (Eventid$EventIdMessage) builder.build();
    }

    public static Eventid$ClientEventIdMessage next() {
        Eventid$ClientEventIdMessage$Builder builder = (Eventid$ClientEventIdMessage$Builder) Eventid$ClientEventIdMessage.DEFAULT_INSTANCE.createBuilder();
        // getAndIncrement returns the old value, so the first ID gets counter 0; the AtomicInteger
        // keeps values distinct across threads until it wraps past Integer.MAX_VALUE to negative
        // numbers.
        long clientCounter = counter.getAndIncrement();
        builder.copyOnWrite();
        Eventid$ClientEventIdMessage counterMessage = (Eventid$ClientEventIdMessage) builder.instance;
        // Bit 1 marks clientCounter_ as set, and bit 0 below marks base_ as set.
        counterMessage.bitField0_ |= 2;
        counterMessage.clientCounter_ = clientCounter;
        Eventid$EventIdMessage baseEvent = BASE_EVENT;
        builder.copyOnWrite();
        Eventid$ClientEventIdMessage baseMessage = (Eventid$ClientEventIdMessage) builder.instance;
        // getClass() serves as a null check on the base before it is stored.
        baseEvent.getClass();
        baseMessage.base_ = baseEvent;
        baseMessage.bitField0_ |= 1;
        return (Eventid$ClientEventIdMessage) builder.build();
    }
}
