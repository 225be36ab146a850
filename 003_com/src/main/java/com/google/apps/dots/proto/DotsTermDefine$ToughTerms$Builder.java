package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the ToughTerms lite message; it starts from the default instance and declares
 * nothing beyond the base builder.
 */
public final class DotsTermDefine$ToughTerms$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsTermDefine$ToughTerms$Builder() {
    super(DotsTermDefine$ToughTerms.DEFAULT_INSTANCE);
  }
}
