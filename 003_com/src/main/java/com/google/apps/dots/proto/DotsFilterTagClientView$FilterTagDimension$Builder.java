/*
 * Builds DotsFilterTagClientView$FilterTagDimension messages by handing the lite base builder that
 * message's DEFAULT_INSTANCE; it declares no field setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsFilterTagClientView$FilterTagDimension$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsFilterTagClientView$FilterTagDimension$Builder() {
    super(DotsFilterTagClientView$FilterTagDimension.DEFAULT_INSTANCE);
  }
}
