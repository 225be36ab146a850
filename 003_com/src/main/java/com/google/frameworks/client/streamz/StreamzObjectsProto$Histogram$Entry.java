package com.google.frameworks.client.streamz;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StreamzObjectsProto$Histogram$Entry extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final StreamzObjectsProto$Histogram$Entry DEFAULT_INSTANCE;
  public int bitField0_;
  public double valueOrBucket_;
  public long count_;

  static {
    StreamzObjectsProto$Histogram$Entry defaultInstance = new StreamzObjectsProto$Histogram$Entry();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(StreamzObjectsProto$Histogram$Entry.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"bitField0_", "valueOrBucket_", "count_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1000\u0000\u0002\u1002\u0001", objects);
      case 3:
        return new StreamzObjectsProto$Histogram$Entry();
      case 4:
        return new StreamzObjectsProto$Histogram$Entry$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (StreamzObjectsProto$Histogram$Entry.class) {
            parser = PARSER;
            if (parser == null) {
              Parser parser2 = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser2;
              parser = parser2;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }

  private StreamzObjectsProto$Histogram$Entry() {
  }
}
