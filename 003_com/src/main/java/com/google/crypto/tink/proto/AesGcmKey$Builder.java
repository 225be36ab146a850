/*
 * Builder for AesGcmKey whose only constructor starts from the shared default instance.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AesGcmKey$Builder
  extends GeneratedMessageLite$Builder
  implements MessageLiteOrBuilder
{
  public AesGcmKey$Builder()
  {
    super(AesGcmKey.DEFAULT_INSTANCE);
  }
}
