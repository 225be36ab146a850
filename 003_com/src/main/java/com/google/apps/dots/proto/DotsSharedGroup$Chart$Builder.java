/*
 * Builder for Chart messages.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$Chart$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSharedGroup$Chart$Builder() {
    // Starts from the default instance, so no chart case is set.
    super(DotsSharedGroup$Chart.DEFAULT_INSTANCE);
  }
}
