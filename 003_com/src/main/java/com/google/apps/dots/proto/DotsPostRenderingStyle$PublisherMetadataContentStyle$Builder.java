/*
 * Builder for the publisher metadata style message. Its logo size holds either a width or a
 * height, and its maximum size holds either a maximum width or a maximum height. It starts from
 * the shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRenderingStyle$PublisherMetadataContentStyle$Builder extends
    GeneratedMessageLite$Builder<DotsPostRenderingStyle$PublisherMetadataContentStyle, DotsPostRenderingStyle$PublisherMetadataContentStyle$Builder> implements
    MessageLiteOrBuilder {
  DotsPostRenderingStyle$PublisherMetadataContentStyle$Builder() {
    super(DotsPostRenderingStyle$PublisherMetadataContentStyle.DEFAULT_INSTANCE);
  }
}
