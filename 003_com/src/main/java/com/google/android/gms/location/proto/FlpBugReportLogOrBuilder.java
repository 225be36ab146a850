/*
 * Read side shared by FlpBugReportLog and its builder, so callers can read both timestamps, their
 * presence and the events from either one.
 */
package com.google.android.gms.location.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface FlpBugReportLogOrBuilder extends MessageLiteOrBuilder {
    long getStartElapsedRealtimeNs();

    long getSystemBootTimeMs();

    TimestampedFlpDebugEvent getTimestampedEvent(int i);

    int getTimestampedEventCount();

    List<TimestampedFlpDebugEvent> getTimestampedEventList();

    boolean hasStartElapsedRealtimeNs();

    boolean hasSystemBootTimeMs();
}
