/*
 * Mutable front end for a TimestampedFlpDebugEvent, which carries two nanosecond offsets and two
 * nested containers. Each mutator calls copyOnWrite so the builder edits a private copy of its
 * wrapped instance, then delegates to that instance's method of the same name and returns this for
 * chaining. Getters read the instance directly. Each field's presence is tracked by its own bit in
 * the message's bitField0_: 1 is event time, 2 is recording time, 4 is the element container and 8
 * is the segment container. This lets the has methods tell an explicit zero or default apart from
 * an unset field.
 */
package com.google.android.gms.location.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;

public final class TimestampedFlpDebugEvent$Builder
        extends GeneratedMessageLite$Builder<TimestampedFlpDebugEvent, TimestampedFlpDebugEvent$Builder>
        implements TimestampedFlpDebugEventOrBuilder {
    TimestampedFlpDebugEvent$Builder() {
        super(TimestampedFlpDebugEvent.DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasEventTimeOffsetNs() {
        return instance.hasEventTimeOffsetNs();
    }

    @Override
    public boolean hasRecordingTimeOffsetNs() {
        return instance.hasRecordingTimeOffsetNs();
    }

    /**
     * Returns 0 when the field is unset, so use hasEventTimeOffsetNs to tell that apart from an
     * explicit 0.
     */
    @Override
    public long getEventTimeOffsetNs() {
        return instance.getEventTimeOffsetNs();
    }

    @Override
    public long getRecordingTimeOffsetNs() {
        return instance.getRecordingTimeOffsetNs();
    }

    /**
     * Never null: an unset container reads as ElementContainer's default instance.
     */
    @Override
    public ElementContainer getElementContainer() {
        return instance.getElementContainer();
    }

    @Override
    public boolean hasElementContainer() {
        return instance.hasElementContainer();
    }

    /**
     * Replaces any existing segment container outright and sets bit 8. A null argument throws.
     */
    public TimestampedFlpDebugEvent$Builder setSegmentContainer(SegmentContainer container) {
        copyOnWrite();
        instance.setSegmentContainer(container);
        return this;
    }

    public TimestampedFlpDebugEvent$Builder setSegmentContainer(SegmentContainer$Builder builder) {
        copyOnWrite();
        instance.setSegmentContainer(builder.build());
        return this;
    }

    public TimestampedFlpDebugEvent$Builder setEventTimeOffsetNs(long eventTimeOffsetNs) {
        copyOnWrite();
        instance.setEventTimeOffsetNs(eventTimeOffsetNs);
        return this;
    }

    @Override
    public SegmentContainer getSegmentContainer() {
        return instance.getSegmentContainer();
    }

    @Override
    public boolean hasSegmentContainer() {
        return instance.hasSegmentContainer();
    }

    /**
     * When a segment container is already set and is not the default instance, the argument is
     * merged into it field by field. Otherwise the argument is stored as is. Either way bit 8 ends
     * up set.
     */
    public TimestampedFlpDebugEvent$Builder mergeSegmentContainer(SegmentContainer container) {
        copyOnWrite();
        instance.mergeSegmentContainer(container);
        return this;
    }

    public TimestampedFlpDebugEvent$Builder mergeElementContainer(ElementContainer container) {
        copyOnWrite();
        instance.mergeElementContainer(container);
        return this;
    }

    public TimestampedFlpDebugEvent$Builder setRecordingTimeOffsetNs(long recordingTimeOffsetNs) {
        copyOnWrite();
        instance.setRecordingTimeOffsetNs(recordingTimeOffsetNs);
        return this;
    }

    public TimestampedFlpDebugEvent$Builder setElementContainer(ElementContainer container) {
        copyOnWrite();
        instance.setElementContainer(container);
        return this;
    }

    public TimestampedFlpDebugEvent$Builder setElementContainer(ElementContainer$Builder builder) {
        copyOnWrite();
        instance.setElementContainer(builder.build());
        return this;
    }

    /**
     * Resets the value to 0 and clears bit 1, so hasEventTimeOffsetNs turns false.
     */
    public TimestampedFlpDebugEvent$Builder clearEventTimeOffsetNs() {
        copyOnWrite();
        instance.clearEventTimeOffsetNs();
        return this;
    }

    public TimestampedFlpDebugEvent$Builder clearRecordingTimeOffsetNs() {
        copyOnWrite();
        instance.clearRecordingTimeOffsetNs();
        return this;
    }

    public TimestampedFlpDebugEvent$Builder clearElementContainer() {
        copyOnWrite();
        instance.clearElementContainer();
        return this;
    }

    public TimestampedFlpDebugEvent$Builder clearSegmentContainer() {
        copyOnWrite();
        instance.clearSegmentContainer();
        return this;
    }
}
