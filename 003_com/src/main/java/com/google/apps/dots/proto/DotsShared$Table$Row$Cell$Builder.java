/*
 * Creates a builder for one table cell from the cell's default instance; a row builder builds it
 * and appends the result through addCell.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Table$Row$Cell$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Table$Row$Cell$Builder() {
    super(DotsShared$Table$Row$Cell.DEFAULT_INSTANCE);
  }
}
