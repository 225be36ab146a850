/*
 * Builder for OrientationRequestSegment messages; the constructor hands the shared
 * DEFAULT_INSTANCE to the protobuf lite base builder as its starting prototype.
 */
package com.google.location.bluemoon.proto.btrace.segment;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OrientationRequestSegment$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public OrientationRequestSegment$Builder() {
        super(OrientationRequestSegment.DEFAULT_INSTANCE);
    }
}
