package com.google.apps.tiktok.tracing;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class TraceRecord extends GeneratedMessageLite<TraceRecord, TraceRecord.Builder>
    implements MessageLiteOrBuilder {
  private TraceRecord() {
    ProtobufArrayList<Object> emptyList = ProtobufArrayList.EMPTY_LIST;
  }

  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
    switch (method - 1) {
      case 3: { // NEW_MUTABLE_INSTANCE
        return new TraceRecord();
      }
      case 4: { // NEW_BUILDER
        return new Builder();
      }
      case 2: { // BUILD_MESSAGE_INFO
          String info =
              "\u0001\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, null);
      }
      case 5: { // GET_DEFAULT_INSTANCE
        return DEFAULT_INSTANCE;
      }
      case 0: { // GET_MEMOIZED_IS_INITIALIZED
        return (byte) 1;
      }
      case 1: { // SET_MEMOIZED_IS_INITIALIZED
        return null;
      }
      default: { // GET_PARSER
        com.google.protobuf.Parser<TraceRecord> parser = PARSER;
        if (parser == null) {
          synchronized (TraceRecord.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser<TraceRecord>(
                          DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
  }


  public static final TraceRecord DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TraceRecord();
    GeneratedMessageLite.registerDefaultInstance(
      TraceRecord.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<TraceRecord> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TraceRecord, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
