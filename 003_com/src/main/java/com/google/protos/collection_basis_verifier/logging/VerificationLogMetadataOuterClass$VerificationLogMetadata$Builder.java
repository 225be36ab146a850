/*
 * Builder for VerificationLogMetadata that adds nothing of its own: its constructor passes the
 * message's shared DEFAULT_INSTANCE to GeneratedMessageLite$Builder, which uses it as the template
 * for building.
 */
package com.google.protos.collection_basis_verifier.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VerificationLogMetadataOuterClass$VerificationLogMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public VerificationLogMetadataOuterClass$VerificationLogMetadata$Builder() {
        super(VerificationLogMetadataOuterClass$VerificationLogMetadata.DEFAULT_INSTANCE);
    }
}
