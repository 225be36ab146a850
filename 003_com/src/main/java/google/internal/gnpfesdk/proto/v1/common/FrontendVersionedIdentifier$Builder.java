/*
 * Builds FrontendVersionedIdentifier messages; each new builder starts from the shared default
 * instance, with id_ empty and numeric fields zero.
 */
package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendVersionedIdentifier$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FrontendVersionedIdentifier$Builder() {
        super(FrontendVersionedIdentifier.DEFAULT_INSTANCE);
    }
}
