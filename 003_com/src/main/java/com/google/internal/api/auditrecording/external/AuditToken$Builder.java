/*
 * Builder for AuditToken messages, starting from the shared default instance; its type parameters
 * make the inherited methods return AuditToken and this builder.
 */
package com.google.internal.api.auditrecording.external;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AuditToken$Builder extends GeneratedMessageLite$Builder<AuditToken, AuditToken$Builder> implements MessageLiteOrBuilder {
    public AuditToken$Builder() {
        super(AuditToken.DEFAULT_INSTANCE);
    }
}
