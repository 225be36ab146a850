/*
 * Builder for SendKitMetricsDataDisplay messages, starting from the message's shared default
 * instance.
 */
package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SendKitMetricsDataDisplay$Builder extends GeneratedMessageLite$Builder<SendKitMetricsDataDisplay, SendKitMetricsDataDisplay$Builder> implements MessageLiteOrBuilder {
    public SendKitMetricsDataDisplay$Builder() {
        // Seeding from DEFAULT_INSTANCE means every field starts at its zero default.
        super(SendKitMetricsDataDisplay.DEFAULT_INSTANCE);
    }
}
