/*
 * Builds AccountCapabilities messages, starting each builder from the shared default instance,
 * which has no flags set.
 */
package com.google.onegoogle.mobile.multiplatform.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountCapabilities$Builder
  extends GeneratedMessageLite$Builder
  implements MessageLiteOrBuilder
{
  public AccountCapabilities$Builder()
  {
    super(AccountCapabilities.DEFAULT_INSTANCE);
  }
}
