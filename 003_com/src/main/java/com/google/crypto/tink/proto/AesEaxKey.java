package com.google.crypto.tink.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AesEaxKey
  extends GeneratedMessageLite
  implements MessageLiteOrBuilder
{
  private static volatile Parser PARSER;
  public static final AesEaxKey DEFAULT_INSTANCE;
  private int bitField0_;
  public int version_;
  public ByteString keyValue_ = ByteString.EMPTY;
  public AesEaxParams params_;
  
  static
  {
    AesEaxKey aesEaxKey = new AesEaxKey();
    DEFAULT_INSTANCE = aesEaxKey;
    GeneratedMessageLite.registerDefaultInstance(AesEaxKey.class, aesEaxKey);
  }
  
  private AesEaxKey() {}
  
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
        synchronized (AesEaxKey.class)
        {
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
      return new AesEaxKey$Builder();
    case 3: 
      return new AesEaxKey();
    case 2: 
      Object[] fieldNames = new Object[] { "bitField0_", "version_", "params_", "keyValue_" };
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u1009\0\u0003\n", fieldNames);
    case 0: 
      return Byte.valueOf((byte)1);
    }
  }
}
