/*
 * Protobuf-lite message holding two ints, keySize_ and version_, both zero in the default
 * instance. dynamicMethod answers the runtime by ordinal with the shared parser, the default
 * instance, a new builder, a new empty message or the field schema. The static block registers the
 * default instance first, since the parser and the builder are both made from it.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AesGcmSivKeyFormat
  extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  /**
   * Built on the first parser request and reused after that. Volatile keeps a half-built parser
   * from being seen.
   */
  private static volatile Parser PARSER;
  public static final AesGcmSivKeyFormat DEFAULT_INSTANCE;
  public int keySize_;
  public int version_;
  
  static
  {
    AesGcmSivKeyFormat aesGcmSivKeyFormat = new AesGcmSivKeyFormat();
    DEFAULT_INSTANCE = aesGcmSivKeyFormat;
    GeneratedMessageLite.registerDefaultInstance(AesGcmSivKeyFormat.class, aesGcmSivKeyFormat);
  }
  
  private AesGcmSivKeyFormat() {}
  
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
        synchronized (AesGcmSivKeyFormat.class)
        {
          // Re-read under the lock, so only the first thread in creates the parser.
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
      return new AesGcmSivKeyFormat$Builder();
    case 3: 
      return new AesGcmSivKeyFormat();
    case 2: 
      // version_ is listed before keySize_, the reverse of their declaration order. The names pair
      // with the encoded string by position, so this order must follow it.
      Object[] fieldNames = new Object[] { "version_", "keySize_" };
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\013\002\013", fieldNames);
    // Ordinal 0 gets the constant byte 1 for every instance, without looking at any field.
    case 0: 
      return Byte.valueOf((byte)1);
    }
  }
}
