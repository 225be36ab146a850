/*
 * Builds DotsFinsky$AppInfo messages from its DEFAULT_INSTANCE; AppInfo's message info lists no
 * fields, so builds are always empty.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsFinsky$AppInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsFinsky$AppInfo$Builder() {
    super(DotsFinsky$AppInfo.DEFAULT_INSTANCE);
  }
}
