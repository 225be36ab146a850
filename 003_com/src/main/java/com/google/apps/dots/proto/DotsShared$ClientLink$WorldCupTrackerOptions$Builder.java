/*
 * Starts a lite builder for WorldCupTrackerOptions from the shared default instance; no setter for
 * appId_ is declared, so only inherited builder methods edit its copy.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientLink$WorldCupTrackerOptions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientLink$WorldCupTrackerOptions$Builder() {
    super(DotsShared$ClientLink$WorldCupTrackerOptions.DEFAULT_INSTANCE);
  }
}
