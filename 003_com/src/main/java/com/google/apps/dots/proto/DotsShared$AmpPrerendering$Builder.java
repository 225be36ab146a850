/*
 * Builder for the AMP prerendering message, seeded with that message's shared default instance,
 * which stays unchanged because the builder copies first.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AmpPrerendering$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AmpPrerendering$Builder() {
    super(DotsShared$AmpPrerendering.DEFAULT_INSTANCE);
  }
}
