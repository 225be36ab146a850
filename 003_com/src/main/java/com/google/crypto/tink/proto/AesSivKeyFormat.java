/*
 * Protobuf-lite message holding two ints, keySize_ and version_, both zero in the default
 * instance. dynamicMethod answers each handled ordinal with the shared parser, the default
 * instance, a new builder, a new empty message or the field schema. The default instance is
 * created and registered in the static block before any of these are served.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AesSivKeyFormat
  extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  /**
   * Created on the first parser request, then shared. Volatile keeps other threads from seeing it
   * half-built.
   */
  private static volatile Parser PARSER;
  public static final AesSivKeyFormat DEFAULT_INSTANCE;
  public int keySize_;
  public int version_;
  
  static
  {
    AesSivKeyFormat aesSivKeyFormat = new AesSivKeyFormat();
    DEFAULT_INSTANCE = aesSivKeyFormat;
    GeneratedMessageLite.registerDefaultInstance(AesSivKeyFormat.class, aesSivKeyFormat);
  }
  
  private AesSivKeyFormat() {}
  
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
        synchronized (AesSivKeyFormat.class)
        {
          // Read again under the lock so that only one parser is ever created.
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
      return new AesSivKeyFormat$Builder();
    case 3: 
      return new AesSivKeyFormat();
    case 2: 
      // The names pair with the encoded string by position, so their order must match it.
      Object[] fieldNames = new Object[] { "keySize_", "version_" };
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\013\002\013", fieldNames);
    // Ordinal 0 always returns the constant byte 1, whatever the field values.
    case 0: 
      return Byte.valueOf((byte)1);
    }
  }
}
