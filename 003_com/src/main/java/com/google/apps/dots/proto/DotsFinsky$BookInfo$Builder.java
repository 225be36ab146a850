/*
 * Builds DotsFinsky$BookInfo messages from its DEFAULT_INSTANCE; with no fields declared, every
 * built BookInfo carries no data.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsFinsky$BookInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsFinsky$BookInfo$Builder() {
    super(DotsFinsky$BookInfo.DEFAULT_INSTANCE);
  }
}
