/*
 * Builder for SendKitVisualElementEntry, typed by both message and builder, seeded with its
 * DEFAULT_INSTANCE so each field starts at its default until set.
 */
package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SendKitVisualElementEntry$Builder extends GeneratedMessageLite$Builder<SendKitVisualElementEntry, SendKitVisualElementEntry$Builder> implements MessageLiteOrBuilder {
    public SendKitVisualElementEntry$Builder() {
        super(SendKitVisualElementEntry.DEFAULT_INSTANCE);
    }
}
