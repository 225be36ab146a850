package com.google.personalization.context;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CreationMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final CreationMetadata DEFAULT_INSTANCE = new CreationMetadata();
  private static volatile Parser<CreationMetadata> PARSER;
  private int bitField0_;
  public int version_;

  private CreationMetadata() {
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new CreationMetadata();

      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);

      case SET_MEMOIZED_IS_INITIALIZED:
        return null;

      case NEW_BUILDER:
        return new CreationMetadata$Builder();

      case GET_PARSER:
        Parser<CreationMetadata> parser = PARSER;
        if (parser == null) {
          synchronized (CreationMetadata.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;

      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;

      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {
          "bitField0_", "version_"
        };
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0001\u0001\0\u0001\u0003\u0003\u0001\0\0\0\u0003\u1004\u0002", objects);
    }
    throw new UnsupportedOperationException();
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(CreationMetadata.class, DEFAULT_INSTANCE);
  }
}
