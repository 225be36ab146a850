/*
 * Read view shared by SegmentContainer and its builder: which case the one-of slot holds, plus the
 * orientation request and whether it is present.
 */
package com.google.android.gms.location.proto;

import com.google.location.bluemoon.proto.btrace.segment.OrientationRequestSegment;
import com.google.protobuf.MessageLiteOrBuilder;

public interface SegmentContainerOrBuilder extends MessageLiteOrBuilder {
    SegmentContainer$SegmentCase getSegmentCase();

    OrientationRequestSegment getOrientationRequestSegment();

    boolean hasOrientationRequestSegment();
}
