/*
 * Builder for SendKitMetricsUserEvent messages; each new builder is seeded with the message
 * class's shared DEFAULT_INSTANCE.
 */
package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SendKitMetricsUserEvent$Builder extends GeneratedMessageLite$Builder<SendKitMetricsUserEvent, SendKitMetricsUserEvent$Builder> implements MessageLiteOrBuilder {
  public SendKitMetricsUserEvent$Builder() {
    super(SendKitMetricsUserEvent.DEFAULT_INSTANCE);
  }
}
