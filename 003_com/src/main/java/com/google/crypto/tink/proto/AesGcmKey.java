/*
 * Protobuf-lite message with an int version_ and a ByteString keyValue_. dynamicMethod answers the
 * runtime by ordinal, returning the shared parser, the default instance, a new builder, a new
 * empty message or the field schema. The static block registers the default instance first,
 * because both the parser and the builder are built from it.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AesGcmKey
  extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  /**
   * Built lazily on the first parser request and then shared. It is volatile so another thread
   * never sees a half-built parser.
   */
  private static volatile Parser PARSER;
  public static final AesGcmKey DEFAULT_INSTANCE;
  public int version_;
  public ByteString keyValue_ = ByteString.EMPTY;
  
  static
  {
    AesGcmKey aesGcmKey = new AesGcmKey();
    DEFAULT_INSTANCE = aesGcmKey;
    GeneratedMessageLite.registerDefaultInstance(AesGcmKey.class, aesGcmKey);
  }
  
  private AesGcmKey() {}
  
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object firstArg, Object secondArg)
  {
    // Dispatches on the protobuf-lite method ordinal.
    switch (methodToInvoke.ordinal())
    {
    default: 
      throw null;
    case 6: 
      Parser parser = PARSER;
      if (parser == null) {
        synchronized (AesGcmKey.class)
        {
          // Re-read under the lock so that threads racing past the first null check create only
          // one parser.
          parser = PARSER;
          if (parser == null)
          {
            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = parser;
            return parser;
          }
          return parser;
        }
      }
      return parser;
    case 5: 
      return DEFAULT_INSTANCE;
    case 4: 
      return new AesGcmKey$Builder();
    case 3: 
      return new AesGcmKey();
    case 2: 
      // These names pair with the encoded string by position, so their order must match it.
      Object[] fieldNames = new Object[] { "version_", "keyValue_" };
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\003\002\000\000\000\001\013\003\n", fieldNames);
    case 0: 
      return Byte.valueOf((byte)1);
    }
  }
}
