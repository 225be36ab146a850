/*
 * Builder for the AMP ad parameters message, starting from its shared default instance, which the
 * lite builder copies before any change.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AmpAdParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AmpAdParams$Builder() {
    super(DotsShared$AmpAdParams.DEFAULT_INSTANCE);
  }
}
