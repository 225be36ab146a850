/*
 * Builder for AesGcmSivKey whose only constructor starts from the shared default instance, so
 * fields begin empty.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AesGcmSivKey$Builder
  extends GeneratedMessageLite$Builder
  implements MessageLiteOrBuilder
{
  public AesGcmSivKey$Builder()
  {
    super(AesGcmSivKey.DEFAULT_INSTANCE);
  }
}
