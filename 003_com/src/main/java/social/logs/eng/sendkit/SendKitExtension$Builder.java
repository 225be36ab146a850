/*
 * Builder for SendKitExtension, seeded with its DEFAULT_INSTANCE so each field starts at the
 * default until set.
 */
package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SendKitExtension$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SendKitExtension$Builder() {
        super(SendKitExtension.DEFAULT_INSTANCE);
    }
}
