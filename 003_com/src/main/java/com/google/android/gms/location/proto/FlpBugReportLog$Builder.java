/*
 * Builds FlpBugReportLog messages by holding a working message in instance and forwarding each
 * change to that message's package-private mutators. Every mutator first calls copyOnWrite, so a
 * message already returned by build is not altered, and then returns this for chaining. Getters
 * skip that step and read instance directly. The two timestamp fields each have a presence bit in
 * the message's bitField0_. The event list is replaced by a modifiable copy whenever the message
 * finds it not modifiable before a change.
 */
package com.google.android.gms.location.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;

import j$.util.DesugarCollections;

import java.util.List;

public final class FlpBugReportLog$Builder extends GeneratedMessageLite$Builder<FlpBugReportLog, FlpBugReportLog$Builder> implements FlpBugReportLogOrBuilder {
    /**
     * Appends the items in iteration order after the message makes its list modifiable; an empty
     * iterable leaves the list as it was.
     */
    public FlpBugReportLog$Builder addAllTimestampedEvent(Iterable<? extends TimestampedFlpDebugEvent> iterable) {
        copyOnWrite();
        this.instance.addAllTimestampedEvent(iterable);
        return this;
    }

    /**
     * Calls build on the given builder now, so its state at this call is what gets inserted; i may
     * range from 0 to the current count.
     */
    public FlpBugReportLog$Builder addTimestampedEvent(int i, TimestampedFlpDebugEvent$Builder timestampedFlpDebugEvent$Builder) {
        copyOnWrite();
        this.instance.addTimestampedEvent(i, timestampedFlpDebugEvent$Builder.build());
        return this;
    }

    /**
     * Clears presence bit 2 and sets the value back to 0, so hasStartElapsedRealtimeNs then
     * returns false.
     */
    public FlpBugReportLog$Builder clearStartElapsedRealtimeNs() {
        copyOnWrite();
        this.instance.clearStartElapsedRealtimeNs();
        return this;
    }

    /**
     * Clears presence bit 1 and resets the value to 0.
     */
    public FlpBugReportLog$Builder clearSystemBootTimeMs() {
        copyOnWrite();
        this.instance.clearSystemBootTimeMs();
        return this;
    }

    /**
     * Swaps in an empty protobuf list instead of removing the items one by one.
     */
    public FlpBugReportLog$Builder clearTimestampedEvent() {
        copyOnWrite();
        this.instance.clearTimestampedEvent();
        return this;
    }

    /**
     * Returns 0 when the field was never set; use hasStartElapsedRealtimeNs to tell an unset field
     * from a set 0.
     */
    public long getStartElapsedRealtimeNs() {
        return this.instance.getStartElapsedRealtimeNs();
    }

    public long getSystemBootTimeMs() {
        return this.instance.getSystemBootTimeMs();
    }

    public TimestampedFlpDebugEvent getTimestampedEvent(int i) {
        return this.instance.getTimestampedEvent(i);
    }

    public int getTimestampedEventCount() {
        return this.instance.getTimestampedEventCount();
    }

    /**
     * Wrapped read-only so callers cannot change the list without going through copyOnWrite.
     */
    public List<TimestampedFlpDebugEvent> getTimestampedEventList() {
        return DesugarCollections.unmodifiableList(this.instance.getTimestampedEventList());
    }

    public boolean hasStartElapsedRealtimeNs() {
        return this.instance.hasStartElapsedRealtimeNs();
    }

    public boolean hasSystemBootTimeMs() {
        return this.instance.hasSystemBootTimeMs();
    }

    /**
     * i must be below the current count.
     */
    public FlpBugReportLog$Builder removeTimestampedEvent(int i) {
        copyOnWrite();
        this.instance.removeTimestampedEvent(i);
        return this;
    }

    /**
     * Sets presence bit 2 as well as the value, so even a 0 counts as present.
     */
    public FlpBugReportLog$Builder setStartElapsedRealtimeNs(long j) {
        copyOnWrite();
        this.instance.setStartElapsedRealtimeNs(j);
        return this;
    }

    public FlpBugReportLog$Builder setSystemBootTimeMs(long j) {
        copyOnWrite();
        this.instance.setSystemBootTimeMs(j);
        return this;
    }

    public FlpBugReportLog$Builder setTimestampedEvent(int i, TimestampedFlpDebugEvent$Builder timestampedFlpDebugEvent$Builder) {
        copyOnWrite();
        this.instance.setTimestampedEvent(i, timestampedFlpDebugEvent$Builder.build());
        return this;
    }

    /**
     * Starts from the shared default instance and is reached through FlpBugReportLog.newBuilder or
     * case 4 of dynamicMethod.
     */
    FlpBugReportLog$Builder() {
        super(FlpBugReportLog.DEFAULT_INSTANCE);
    }

    /**
     * A null event throws NullPointerException from the message's getClass check.
     */
    public FlpBugReportLog$Builder addTimestampedEvent(int i, TimestampedFlpDebugEvent timestampedFlpDebugEvent) {
        copyOnWrite();
        this.instance.addTimestampedEvent(i, timestampedFlpDebugEvent);
        return this;
    }

    /**
     * Replaces the event at i, which must be below the current count; a null event throws
     * NullPointerException.
     */
    public FlpBugReportLog$Builder setTimestampedEvent(int i, TimestampedFlpDebugEvent timestampedFlpDebugEvent) {
        copyOnWrite();
        this.instance.setTimestampedEvent(i, timestampedFlpDebugEvent);
        return this;
    }

    /**
     * Builds the given builder at this call and appends the result to the end of the list.
     */
    public FlpBugReportLog$Builder addTimestampedEvent(TimestampedFlpDebugEvent$Builder timestampedFlpDebugEvent$Builder) {
        copyOnWrite();
        this.instance.addTimestampedEvent(timestampedFlpDebugEvent$Builder.build());
        return this;
    }

    public FlpBugReportLog$Builder addTimestampedEvent(TimestampedFlpDebugEvent timestampedFlpDebugEvent) {
        copyOnWrite();
        this.instance.addTimestampedEvent(timestampedFlpDebugEvent);
        return this;
    }
}
