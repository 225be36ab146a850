/*
 * Builder for VisualDataArtifact; in the shared default instance it begins from, the
 * graph-or-countdown oneof case is zero, so no case is set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$VisualDataArtifact$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$VisualDataArtifact$Builder() {
    super(DotsShared$VisualDataArtifact.DEFAULT_INSTANCE);
  }
}
