/*
 * Builder for UpgradeDetails messages. It starts from the message's shared default instance, and
 * its type arguments let the inherited build and copy methods return UpgradeDetails and this
 * builder directly.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MessageAction$Target$UpgradeDetails$Builder extends GeneratedMessageLite$Builder<DotsShared$MessageAction$Target$UpgradeDetails, DotsShared$MessageAction$Target$UpgradeDetails$Builder> implements MessageLiteOrBuilder {
  public DotsShared$MessageAction$Target$UpgradeDetails$Builder() {
    super(DotsShared$MessageAction$Target$UpgradeDetails.DEFAULT_INSTANCE);
  }
}
