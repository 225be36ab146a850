/*
 * Builds PDF details from the shared default instance, so the page starts at 0 and the background
 * color at white.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Pdf Details
 */
public final class DotsNativeBody$PdfDetails$Builder
    extends GeneratedMessageLite$Builder
    implements MessageLiteOrBuilder {
  public DotsNativeBody$PdfDetails$Builder() {
    super(DotsNativeBody$PdfDetails.DEFAULT_INSTANCE);
  }
}
