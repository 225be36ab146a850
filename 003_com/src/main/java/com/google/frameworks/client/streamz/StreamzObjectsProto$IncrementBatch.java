package com.google.frameworks.client.streamz;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StreamzObjectsProto$IncrementBatch extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final StreamzObjectsProto$IncrementBatch DEFAULT_INSTANCE;
  public int bitField0_;
  public Internal$ProtobufList inc_;
  public long hashedStreamzName_;
  public Internal$LongList hashedFieldName_;

  static {
    StreamzObjectsProto$IncrementBatch defaultInstance = new StreamzObjectsProto$IncrementBatch();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(StreamzObjectsProto$IncrementBatch.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"bitField0_", "inc_", StreamzObjectsProto$IncrementBatch$Increment.class, "hashedStreamzName_", "hashedFieldName_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0004\u0006\u0003\u0000\u0002\u0000\u0004\u001b\u0005\u1005\u0001\u0006\u0017", objects);
      case 3:
        return new StreamzObjectsProto$IncrementBatch();
      case 4:
        return new StreamzObjectsProto$IncrementBatch$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (StreamzObjectsProto$IncrementBatch.class) {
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

  private StreamzObjectsProto$IncrementBatch() {
    GeneratedMessageLite.emptyProtobufList();
    hashedFieldName_ = GeneratedMessageLite.emptyLongList();
    inc_ = GeneratedMessageLite.emptyProtobufList();
  }
}
