/*
 * Builder for SendKitMetricsCount, seeded with its DEFAULT_INSTANCE so each field starts at the
 * default until set.
 */
package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SendKitMetricsCount$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SendKitMetricsCount$Builder() {
        super(SendKitMetricsCount.DEFAULT_INSTANCE);
    }
}
