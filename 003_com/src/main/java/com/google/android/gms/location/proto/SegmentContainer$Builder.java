/*
 * Mutable front end for a SegmentContainer, whose one-of slot can hold an
 * OrientationRequestSegment. Each mutator calls copyOnWrite so the builder edits its own copy of
 * the wrapped instance, then delegates to that instance's method of the same name and returns this
 * for chaining. Getters read the wrapped instance directly.
 */
package com.google.android.gms.location.proto;

import com.google.location.bluemoon.proto.btrace.segment.OrientationRequestSegment;
import com.google.location.bluemoon.proto.btrace.segment.OrientationRequestSegment$Builder;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class SegmentContainer$Builder
        extends GeneratedMessageLite$Builder<SegmentContainer, SegmentContainer$Builder>
        implements SegmentContainerOrBuilder {
    SegmentContainer$Builder() {
        super(SegmentContainer.DEFAULT_INSTANCE);
    }

    /**
     * Clears the slot only when it holds an orientation request. clearSegment below resets it
     * whatever case is set.
     */
    public SegmentContainer$Builder clearOrientationRequestSegment() {
        copyOnWrite();
        instance.clearOrientationRequestSegment();
        return this;
    }

    public SegmentContainer$Builder clearSegment() {
        copyOnWrite();
        instance.clearSegment();
        return this;
    }

    @Override
    public OrientationRequestSegment getOrientationRequestSegment() {
        return instance.getOrientationRequestSegment();
    }

    @Override
    public SegmentContainer$SegmentCase getSegmentCase() {
        return instance.getSegmentCase();
    }

    @Override
    public boolean hasOrientationRequestSegment() {
        return instance.hasOrientationRequestSegment();
    }

    /**
     * If a non-default orientation request is already set, the argument's fields are merged into
     * it. Otherwise the argument becomes the slot value. A null argument throws.
     */
    public SegmentContainer$Builder mergeOrientationRequestSegment(OrientationRequestSegment segment) {
        copyOnWrite();
        instance.mergeOrientationRequestSegment(segment);
        return this;
    }

    public SegmentContainer$Builder setOrientationRequestSegment(OrientationRequestSegment$Builder builder) {
        copyOnWrite();
        instance.setOrientationRequestSegment((OrientationRequestSegment) builder.build());
        return this;
    }

    public SegmentContainer$Builder setOrientationRequestSegment(OrientationRequestSegment segment) {
        copyOnWrite();
        instance.setOrientationRequestSegment(segment);
        return this;
    }
}
