/*
 * Builds FrontendSyncSourceVersion messages; each new builder starts from the shared default
 * instance, where source_ and bitField0_ are zero.
 */
package google.internal.gnpfesdk.proto.v1.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FrontendSyncSourceVersion$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public FrontendSyncSourceVersion$Builder() {
        super(FrontendSyncSourceVersion.DEFAULT_INSTANCE);
    }
}
