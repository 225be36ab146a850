/*
 * Builder for an award nominee, seeded with the default instance and adding no setters. The
 * nominee's dynamicMethod returns a new one for builder requests.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Award$Category$Subcategory$Nominee$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Award$Category$Subcategory$Nominee$Builder() {
    super(DotsShared$Award$Category$Subcategory$Nominee.DEFAULT_INSTANCE);
  }
}
