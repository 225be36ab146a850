package com.google.personalization.context;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Context extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final Context DEFAULT_INSTANCE = new Context();
  private static volatile Parser<Context> PARSER;
  private int bitField0_;
  public CreationMetadata creationMetadata_;
  private byte memoizedIsInitialized = 2;
  public String contextId_ = "";

  private Context() {
    GeneratedMessageLite.emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new Context();

      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf(memoizedIsInitialized);

      case SET_MEMOIZED_IS_INITIALIZED:
        memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        return null;

      case NEW_BUILDER:
        return new Context$Builder();

      case GET_PARSER:
        Parser<Context> parser = PARSER;
        if (parser == null) {
          synchronized (Context.class) {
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
          "bitField0_", "contextId_", "creationMetadata_"
        };
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1009\u0001", objects);
    }
    throw new UnsupportedOperationException();
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(Context.class, DEFAULT_INSTANCE);
  }
}
