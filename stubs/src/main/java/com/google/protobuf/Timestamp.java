// Stand-in for protobuf's well-known Timestamp message: seconds (field 1) and nanos (field 2)
// since the Unix epoch.
package com.google.protobuf;

public final class Timestamp extends GeneratedMessageLite<Timestamp, Timestamp$Builder> implements MessageLiteOrBuilder {
  public static final Timestamp DEFAULT_INSTANCE;
  private static volatile Parser<Timestamp> PARSER;
  public long seconds_;
  public int nanos_;

  static {
    Timestamp timestamp = new Timestamp();
    DEFAULT_INSTANCE = timestamp;
    GeneratedMessageLite.registerDefaultInstance(Timestamp.class, timestamp);
  }

  private Timestamp() {}

  public long getSeconds() {
    return seconds_;
  }

  public int getNanos() {
    return nanos_;
  }

  public static Timestamp$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Timestamp getDefaultInstance() {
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
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0004", new Object[] {"seconds_", "nanos_"});
      case NEW_MUTABLE_INSTANCE:
        return new Timestamp();
      case NEW_BUILDER:
        return new Timestamp$Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<Timestamp> parser = PARSER;
        if (parser == null) {
          synchronized (Timestamp.class) {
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
