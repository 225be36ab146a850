/*
 * Builder for SendKitClientInterface messages, seeded with SendKitClientInterface.DEFAULT_INSTANCE
 * so every field starts at its default value.
 */
package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SendKitClientInterface$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SendKitClientInterface$Builder() {
        super(SendKitClientInterface.DEFAULT_INSTANCE);
    }
}
