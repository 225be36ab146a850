/*
 * Creates a builder for a narration that starts from the default, with an empty language code and
 * no paragraphs.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$TtsNarrative$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$TtsNarrative$Builder() {
    super(DotsShared$TtsNarrative.DEFAULT_INSTANCE);
  }
}
