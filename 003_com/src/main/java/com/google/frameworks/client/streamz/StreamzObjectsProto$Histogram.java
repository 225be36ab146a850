package com.google.frameworks.client.streamz;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StreamzObjectsProto$Histogram extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final StreamzObjectsProto$Histogram DEFAULT_INSTANCE;
  public Internal$ProtobufList entry_;

  static {
    StreamzObjectsProto$Histogram defaultInstance = new StreamzObjectsProto$Histogram();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(StreamzObjectsProto$Histogram.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"entry_", StreamzObjectsProto$Histogram$Entry.class};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
      case 3:
        return new StreamzObjectsProto$Histogram();
      case 4:
        return new StreamzObjectsProto$Histogram$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (StreamzObjectsProto$Histogram.class) {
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

  private StreamzObjectsProto$Histogram() {
    entry_ = GeneratedMessageLite.emptyProtobufList();
  }
}
