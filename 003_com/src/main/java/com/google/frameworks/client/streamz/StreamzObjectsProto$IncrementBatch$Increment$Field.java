package com.google.frameworks.client.streamz;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class StreamzObjectsProto$IncrementBatch$Increment$Field extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser PARSER;
  public static final StreamzObjectsProto$IncrementBatch$Increment$Field DEFAULT_INSTANCE;
  public Object value_;
  public int valueCase_ = 0;

  static {
    StreamzObjectsProto$IncrementBatch$Increment$Field defaultInstance = new StreamzObjectsProto$IncrementBatch$Increment$Field();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(StreamzObjectsProto$IncrementBatch$Increment$Field.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"value_", "valueCase_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001;\u0000\u00027\u0000\u0003:\u0000", objects);
      case 3:
        return new StreamzObjectsProto$IncrementBatch$Increment$Field();
      case 4:
        return new StreamzObjectsProto$IncrementBatch$Increment$Field$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (StreamzObjectsProto$IncrementBatch$Increment$Field.class) {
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

  private StreamzObjectsProto$IncrementBatch$Increment$Field() {
  }
}
