/*
 * Builder for a VisualClientLinkGroup message, starting from that message's default instance; it
 * declares nothing but this constructor, so any setting uses inherited methods.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SportsTournament$VisualClientLinkGroup$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SportsTournament$VisualClientLinkGroup$Builder() {
    super(DotsShared$SportsTournament$VisualClientLinkGroup.DEFAULT_INSTANCE);
  }
}
