/*
 * Builder for an award subcategory, starting from the default instance. The subcategory's
 * dynamicMethod returns a new one when asked, and the builder declares no setters.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Award$Category$Subcategory$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Award$Category$Subcategory$Builder() {
    super(DotsShared$Award$Category$Subcategory.DEFAULT_INSTANCE);
  }
}
