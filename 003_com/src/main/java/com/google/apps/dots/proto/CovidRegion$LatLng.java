package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CovidRegion$LatLng extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final CovidRegion$LatLng DEFAULT_INSTANCE = new CovidRegion$LatLng();
  private static volatile Parser<CovidRegion$LatLng> PARSER;
  private int bitField0_;
  public String lat_ = "";
  public String lng_ = "";

  private CovidRegion$LatLng() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new CovidRegion$LatLng();

      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);

      case SET_MEMOIZED_IS_INITIALIZED:
        return null;

      case NEW_BUILDER:
        return new CovidRegion$LatLng$Builder();

      case GET_PARSER:
        Parser<CovidRegion$LatLng> parser = PARSER;
        if (parser == null) {
          synchronized (CovidRegion$LatLng.class) {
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
          "bitField0_", "lat_", "lng_"
        };
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", objects);
    }
    throw new UnsupportedOperationException();
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(CovidRegion$LatLng.class, DEFAULT_INSTANCE);
  }
}
