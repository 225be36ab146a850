/*
 * Builds AccountCapabilitiesMap messages, with each builder seeded from the shared default
 * instance.
 */
package com.google.onegoogle.mobile.multiplatform.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountCapabilitiesMap$Builder
  extends GeneratedMessageLite$Builder
  implements MessageLiteOrBuilder
{
  public AccountCapabilitiesMap$Builder()
  {
    super(AccountCapabilitiesMap.DEFAULT_INSTANCE);
  }
}
