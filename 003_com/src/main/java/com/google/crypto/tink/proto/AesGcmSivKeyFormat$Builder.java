/*
 * Builder for AesGcmSivKeyFormat whose only constructor starts from the shared default instance,
 * with every field at zero.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AesGcmSivKeyFormat$Builder
  extends GeneratedMessageLite$Builder
  implements MessageLiteOrBuilder
{
  public AesGcmSivKeyFormat$Builder()
  {
    super(AesGcmSivKeyFormat.DEFAULT_INSTANCE);
  }
}
