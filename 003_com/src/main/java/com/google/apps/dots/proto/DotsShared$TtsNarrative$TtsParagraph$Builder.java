/*
 * Creates a builder for one narration paragraph, starting from the default instance whose target
 * id and text are both empty.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$TtsNarrative$TtsParagraph$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$TtsNarrative$TtsParagraph$Builder() {
    super(DotsShared$TtsNarrative$TtsParagraph.DEFAULT_INSTANCE);
  }
}
