// Stand-in for protobuf's well-known Any message: a type URL (field 1) and the packed message's
// bytes (field 2).
package com.google.protobuf;

public final class Any extends GeneratedMessageLite<Any, Any$Builder> implements MessageLiteOrBuilder {
  public static final Any DEFAULT_INSTANCE;
  private static volatile Parser<Any> PARSER;
  public String typeUrl_ = "";
  public ByteString value_ = ByteString.EMPTY;

  static {
    Any any = new Any();
    DEFAULT_INSTANCE = any;
    GeneratedMessageLite.registerDefaultInstance(Any.class, any);
  }

  private Any() {}

  public String getTypeUrl() {
    return typeUrl_;
  }

  public ByteString getValue() {
    return value_;
  }

  public static Any getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\n", new Object[] {"typeUrl_", "value_"});
      case NEW_MUTABLE_INSTANCE:
        return new Any();
      case NEW_BUILDER:
        return new Any$Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<Any> parser = PARSER;
        if (parser == null) {
          synchronized (Any.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
