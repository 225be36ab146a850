/*
 * Builds LocalizedText messages; the base builder is handed LocalizedText's shared default
 * instance as its starting message.
 */
package com.google.type;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LocalizedText$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public LocalizedText$Builder() {
    super(LocalizedText.DEFAULT_INSTANCE);
  }
}
