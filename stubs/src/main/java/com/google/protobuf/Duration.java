// Stand-in for protobuf's well-known Duration message: seconds (field 1) and nanos (field 2).
package com.google.protobuf;

public final class Duration extends GeneratedMessageLite<Duration, Duration$Builder> implements MessageLiteOrBuilder {
  public static final Duration DEFAULT_INSTANCE;
  private static volatile Parser<Duration> PARSER;
  public long seconds_;
  public int nanos_;

  static {
    Duration duration = new Duration();
    DEFAULT_INSTANCE = duration;
    GeneratedMessageLite.registerDefaultInstance(Duration.class, duration);
  }

  private Duration() {}

  public long getSeconds() {
    return seconds_;
  }

  public int getNanos() {
    return nanos_;
  }

  public static Duration$Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Duration getDefaultInstance() {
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
        return new Duration();
      case NEW_BUILDER:
        return new Duration$Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<Duration> parser = PARSER;
        if (parser == null) {
          synchronized (Duration.class) {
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
