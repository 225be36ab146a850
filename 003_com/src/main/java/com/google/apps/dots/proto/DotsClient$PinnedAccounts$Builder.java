/*
 * Builder for PinnedAccounts, which creates one when the lite runtime asks for a builder; it
 * starts from the shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$PinnedAccounts$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$PinnedAccounts$Builder() {
    super(DotsClient$PinnedAccounts.DEFAULT_INSTANCE);
  }
}
