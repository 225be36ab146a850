package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class CovidSource extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final CovidSource DEFAULT_INSTANCE = new CovidSource();
  private static volatile Parser<CovidSource> PARSER;
  private int bitField0_;
  public Timestamp reportedTimestamp_;
  public String url_ = "";
  public String localizedName_ = "";

  private CovidSource() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new CovidSource();

      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);

      case SET_MEMOIZED_IS_INITIALIZED:
        return null;

      case NEW_BUILDER:
        return new CovidSource$Builder();

      case GET_PARSER:
        Parser<CovidSource> parser = PARSER;
        if (parser == null) {
          synchronized (CovidSource.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;

      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;

      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[] {
          "bitField0_", "url_", "localizedName_", "reportedTimestamp_"
        };
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0004\u1009\u0003",
            objects);
    }
    throw new UnsupportedOperationException();
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(CovidSource.class, DEFAULT_INSTANCE);
  }
}
