/*
 * Protobuf-lite message with an int version_ and a ByteString keyValue_. dynamicMethod serves the
 * runtime's requests by ordinal: the lazily built parser, the default instance, a new builder, a
 * new empty message or the schema from the field names and the encoded string. The default
 * instance is registered in the static block before anything else can ask for it.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AesGcmSivKey
  extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  /**
   * Lazily created, then shared. Volatile so a non-null read always sees a complete parser.
   */
  private static volatile Parser PARSER;
  public static final AesGcmSivKey DEFAULT_INSTANCE;
  public int version_;
  /**
   * Starts as the empty ByteString, so an unset key reads as zero bytes, not null.
   */
  public ByteString keyValue_ = ByteString.EMPTY;
  
  static
  {
    AesGcmSivKey aesGcmSivKey = new AesGcmSivKey();
    DEFAULT_INSTANCE = aesGcmSivKey;
    GeneratedMessageLite.registerDefaultInstance(AesGcmSivKey.class, aesGcmSivKey);
  }
  
  private AesGcmSivKey() {}
  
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
        synchronized (AesGcmSivKey.class)
        {
          // Checked again under the class lock to stop two threads each building a parser.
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
      return new AesGcmSivKey$Builder();
    case 3: 
      return new AesGcmSivKey();
    case 2: 
      // The names match the encoded string by position, so reordering one without the other breaks
      // the mapping.
      Object[] fieldNames = new Object[] { "version_", "keyValue_" };
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\003\002\000\000\000\001\013\003\n", fieldNames);
    case 0: 
      return Byte.valueOf((byte)1);
    }
  }
}
