/*
 * Protobuf-lite message with an int version_ and a ByteString keyValue_. dynamicMethod dispatches
 * the runtime's requests by ordinal to the shared parser, the default instance, a fresh builder, a
 * fresh empty message or the field schema. The static block creates and registers the default
 * instance, which the parser and builder both start from, before any request arrives.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AesSivKey
  extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  /**
   * Lazily built and shared by all callers. Volatile so the parser is fully visible once non-null.
   */
  private static volatile Parser PARSER;
  public static final AesSivKey DEFAULT_INSTANCE;
  public int version_;
  public ByteString keyValue_ = ByteString.EMPTY;
  
  static
  {
    AesSivKey aesSivKey = new AesSivKey();
    DEFAULT_INSTANCE = aesSivKey;
    GeneratedMessageLite.registerDefaultInstance(AesSivKey.class, aesSivKey);
  }
  
  private AesSivKey() {}
  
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
        synchronized (AesSivKey.class)
        {
          // The second check inside the lock keeps concurrent first calls from creating two
          // parsers.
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
      return new AesSivKey$Builder();
    case 3: 
      return new AesSivKey();
    case 2: 
      // These names are consumed alongside the encoded string in order, so the two must stay
      // aligned.
      Object[] fieldNames = new Object[] { "version_", "keyValue_" };
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\013\002\n", fieldNames);
    case 0: 
      return Byte.valueOf((byte)1);
    }
  }
}
