/*
 * Builder for AesSivKeyFormat whose only constructor starts from the shared default instance, with
 * every field at zero.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AesSivKeyFormat$Builder
  extends GeneratedMessageLite$Builder
  implements MessageLiteOrBuilder
{
  public AesSivKeyFormat$Builder()
  {
    super(AesSivKeyFormat.DEFAULT_INSTANCE);
  }
}
