/*
 * Builder that starts from the SemanticTypeIdAndMetadata default instance and declares no setters
 * of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSemanticEvent$SemanticTypeIdAndMetadata$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSemanticEvent$SemanticTypeIdAndMetadata$Builder() {
    super(DotsSemanticEvent$SemanticTypeIdAndMetadata.DEFAULT_INSTANCE);
  }
}
