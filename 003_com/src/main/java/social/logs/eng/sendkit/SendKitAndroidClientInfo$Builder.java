/*
 * Builder for SendKitAndroidClientInfo messages, starting from the message's shared default
 * instance.
 */
package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SendKitAndroidClientInfo$Builder extends GeneratedMessageLite$Builder<SendKitAndroidClientInfo, SendKitAndroidClientInfo$Builder> implements MessageLiteOrBuilder {
    public SendKitAndroidClientInfo$Builder() {
        // Starts from DEFAULT_INSTANCE, whose version_ is 1.
        super(SendKitAndroidClientInfo.DEFAULT_INSTANCE);
    }
}
