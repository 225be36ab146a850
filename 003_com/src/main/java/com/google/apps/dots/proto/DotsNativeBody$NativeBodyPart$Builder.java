/*
 * Builds native body parts, typed with the part and builder classes. It starts from the default
 * part, whose children and handler lists are empty.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsNativeBody$NativeBodyPart$Builder
    extends GeneratedMessageLite$Builder<DotsNativeBody$NativeBodyPart, DotsNativeBody$NativeBodyPart$Builder>
    implements MessageLiteOrBuilder {
  public DotsNativeBody$NativeBodyPart$Builder() {
    super(DotsNativeBody$NativeBodyPart.DEFAULT_INSTANCE);
  }
}
