/*
 * Builds DotsFinsky$Snippet messages from its DEFAULT_INSTANCE; Snippet's message info lists no
 * fields, so builds are always empty.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsFinsky$Snippet$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsFinsky$Snippet$Builder() {
    super(DotsFinsky$Snippet.DEFAULT_INSTANCE);
  }
}
