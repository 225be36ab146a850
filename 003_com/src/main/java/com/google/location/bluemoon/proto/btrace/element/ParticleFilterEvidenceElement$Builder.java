/*
 * Builder for ParticleFilterEvidenceElement messages; the superclass starts it from
 * ParticleFilterEvidenceElement's shared default instance, so every field begins unset.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ParticleFilterEvidenceElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ParticleFilterEvidenceElement$Builder() {
        super(ParticleFilterEvidenceElement.DEFAULT_INSTANCE);
    }
}
