/*
 * Builder for AesSivKey whose only constructor starts from the shared default instance.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AesSivKey$Builder
  extends GeneratedMessageLite$Builder
  implements MessageLiteOrBuilder
{
  public AesSivKey$Builder()
  {
    super(AesSivKey.DEFAULT_INSTANCE);
  }
}
