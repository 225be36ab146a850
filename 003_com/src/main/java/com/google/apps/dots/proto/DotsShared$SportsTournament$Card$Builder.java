/*
 * Builder for a tournament Card message, starting from the Card default instance; it declares no
 * setters beyond those it inherits.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SportsTournament$Card$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SportsTournament$Card$Builder() {
    super(DotsShared$SportsTournament$Card.DEFAULT_INSTANCE);
  }
}
