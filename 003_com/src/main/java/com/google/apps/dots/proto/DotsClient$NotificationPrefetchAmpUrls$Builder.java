/*
 * Builder for the AMP-address map message; it adds nothing to the lite base builder, which starts
 * from the default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$NotificationPrefetchAmpUrls$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$NotificationPrefetchAmpUrls$Builder() {
    super(DotsClient$NotificationPrefetchAmpUrls.DEFAULT_INSTANCE);
  }
}
