/*
 * Builder for ParticleFilterEventElement messages; it is seeded with ParticleFilterEventElement's
 * shared default instance, so a fresh builder starts empty.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ParticleFilterEventElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ParticleFilterEventElement$Builder() {
        super(ParticleFilterEventElement.DEFAULT_INSTANCE);
    }
}
