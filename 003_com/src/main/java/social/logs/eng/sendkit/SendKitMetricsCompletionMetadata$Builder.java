/*
 * Builder for SendKitMetricsCompletionMetadata messages, seeded from the shared default instance
 * that the message class sets up in its static initializer.
 */
package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SendKitMetricsCompletionMetadata$Builder extends GeneratedMessageLite$Builder<SendKitMetricsCompletionMetadata, SendKitMetricsCompletionMetadata$Builder> implements MessageLiteOrBuilder {
  public SendKitMetricsCompletionMetadata$Builder() {
    super(SendKitMetricsCompletionMetadata.DEFAULT_INSTANCE);
  }
}
