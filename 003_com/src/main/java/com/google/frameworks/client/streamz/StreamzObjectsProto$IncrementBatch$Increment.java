package com.google.frameworks.client.streamz;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StreamzObjectsProto$IncrementBatch$Increment extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final StreamzObjectsProto$IncrementBatch$Increment DEFAULT_INSTANCE;
  public int bitField0_;
  public Internal$ProtobufList field_;
  public StreamzObjectsProto$IncrementBatch$Increment$Value incBy_;

  static {
    StreamzObjectsProto$IncrementBatch$Increment defaultInstance = new StreamzObjectsProto$IncrementBatch$Increment();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(StreamzObjectsProto$IncrementBatch$Increment.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"bitField0_", "field_", StreamzObjectsProto$IncrementBatch$Increment$Field.class, "incBy_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", objects);
      case 3:
        return new StreamzObjectsProto$IncrementBatch$Increment();
      case 4:
        return new StreamzObjectsProto$IncrementBatch$Increment$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (StreamzObjectsProto$IncrementBatch$Increment.class) {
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

  private StreamzObjectsProto$IncrementBatch$Increment() {
    field_ = GeneratedMessageLite.emptyProtobufList();
  }
}
