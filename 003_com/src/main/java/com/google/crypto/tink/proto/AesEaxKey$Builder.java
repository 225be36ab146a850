/*
 * Builder for AesEaxKey whose only constructor starts from the shared default instance.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AesEaxKey$Builder
  extends GeneratedMessageLite$Builder
  implements MessageLiteOrBuilder
{
  public AesEaxKey$Builder()
  {
    super(AesEaxKey.DEFAULT_INSTANCE);
  }
}
