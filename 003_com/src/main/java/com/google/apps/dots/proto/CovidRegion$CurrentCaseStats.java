package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CovidRegion$CurrentCaseStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final CovidRegion$CurrentCaseStats DEFAULT_INSTANCE = new CovidRegion$CurrentCaseStats();
  private static volatile Parser<CovidRegion$CurrentCaseStats> PARSER;
  public int bitField0_;
  public long fatalities_;
  public long recoveries_;
  public long totalCases_;
  public Internal$ProtobufList<CovidSource> sources_ = GeneratedMessageLite.emptyProtobufList();

  private CovidRegion$CurrentCaseStats() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new CovidRegion$CurrentCaseStats();

      case GET_MEMOIZED_IS_INITIALIZED:
        return Byte.valueOf((byte) 1);

      case SET_MEMOIZED_IS_INITIALIZED:
        return null;

      case NEW_BUILDER:
        return new CovidRegion$CurrentCaseStats$Builder();

      case GET_PARSER:
        Parser<CovidRegion$CurrentCaseStats> parser = PARSER;
        if (parser == null) {
          synchronized (CovidRegion$CurrentCaseStats.class) {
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
          "bitField0_", "totalCases_", "recoveries_", "fatalities_", "sources_", CovidSource.class
        };
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0001\u0004\0\u0001\u0002\u0006\u0004\0\u0001\0\u0002\u1002\0\u0004\u1002\u0001\u0005\u1002\u0002\u0006\u001b",
            objects);
    }
    throw new UnsupportedOperationException();
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(CovidRegion$CurrentCaseStats.class, DEFAULT_INSTANCE);
  }
}
