package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClient$RoomDatabaseRecord extends GeneratedMessageLite<DotsClient$RoomDatabaseRecord, DotsClient$RoomDatabaseRecord$Builder> implements MessageLiteOrBuilder {
  public static final DotsClient$RoomDatabaseRecord DEFAULT_INSTANCE;
  private static volatile Parser<DotsClient$RoomDatabaseRecord> PARSER;
  public String accountType_ = "";
  public int bitField0_;
  public String originalAccountName_ = "";
  public String roomDatabaseName_ = "";

  static {
    DotsClient$RoomDatabaseRecord defaultInstance = new DotsClient$RoomDatabaseRecord();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DotsClient$RoomDatabaseRecord.class, defaultInstance);
  }

  private DotsClient$RoomDatabaseRecord() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"bitField0_", "originalAccountName_", "accountType_", "roomDatabaseName_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002", objArr);
      case 3:
        return new DotsClient$RoomDatabaseRecord();
      case 4:
        return new DotsClient$RoomDatabaseRecord$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<DotsClient$RoomDatabaseRecord> parser = PARSER;
        if (parser == null) {
          synchronized (DotsClient$RoomDatabaseRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw null;
  }
}
