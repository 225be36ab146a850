/*
 * Builder for VerificationFailureLogOuterClass$VerificationFailureLog messages; it starts from
 * that message's shared default instance and copies it on first change.
 */
package com.google.protos.collection_basis_verifier.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VerificationFailureLogOuterClass$VerificationFailureLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public VerificationFailureLogOuterClass$VerificationFailureLog$Builder() {
        super(VerificationFailureLogOuterClass$VerificationFailureLog.DEFAULT_INSTANCE);
    }
}
