/*
 * Builder for a tournament Group message, starting from the Group default instance; it adds no
 * methods beyond the constructor.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SportsTournament$Group$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SportsTournament$Group$Builder() {
    super(DotsShared$SportsTournament$Group.DEFAULT_INSTANCE);
  }
}
