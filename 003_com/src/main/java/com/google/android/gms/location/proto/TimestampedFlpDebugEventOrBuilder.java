/*
 * Read access shared by a timestamped debug event message and its builder; each has-method tells
 * whether a field was set, since an unset field's getter returns its default.
 */
package com.google.android.gms.location.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TimestampedFlpDebugEventOrBuilder extends MessageLiteOrBuilder {
    ElementContainer getElementContainer();

    SegmentContainer getSegmentContainer();

    long getEventTimeOffsetNs();

    long getRecordingTimeOffsetNs();

    boolean hasEventTimeOffsetNs();

    boolean hasRecordingTimeOffsetNs();

    boolean hasElementContainer();

    boolean hasSegmentContainer();
}
