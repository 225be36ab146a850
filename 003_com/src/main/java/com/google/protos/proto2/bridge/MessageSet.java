package com.google.protos.proto2.bridge;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessageOrBuilder;
import com.google.protobuf.Parser;

/**
 * An empty extendable message; its content is carried entirely by extensions.
 */
public final class MessageSet extends GeneratedMessageLite$ExtendableMessage
    <MessageSet, MessageSet$Builder> {
  private MessageSet() {
  }

  private byte memoizedIsInitialized = 2;

  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(
      int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
          return memoizedIsInitialized;
      case 2:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0003\0", null);
      case 3:
          return new MessageSet();
      case 4:
          return new MessageSet$Builder();
      case 5:
          return DEFAULT_INSTANCE;
      case 6:
        Parser<MessageSet> parser = PARSER;
        if (parser == null) {
          synchronized (MessageSet.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser<MessageSet>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
          memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
          return null;
    }
  }

  public static final MessageSet DEFAULT_INSTANCE = new MessageSet();

  private static volatile Parser<MessageSet> PARSER = null;

  static {
    // Registers the default instance with the protobuf runtime.
    GeneratedMessageLite.registerDefaultInstance(
        MessageSet.class, DEFAULT_INSTANCE);
  }
}
