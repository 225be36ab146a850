package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClient$RoomDatabaseJournal extends GeneratedMessageLite<DotsClient$RoomDatabaseJournal, DotsClient$RoomDatabaseJournal$Builder> implements MessageLiteOrBuilder {
  public static final DotsClient$RoomDatabaseJournal DEFAULT_INSTANCE;
  private static volatile Parser<DotsClient$RoomDatabaseJournal> PARSER;
  public Internal$ProtobufList<DotsClient$RoomDatabaseRecord> records_ = emptyProtobufList();

  static {
    DotsClient$RoomDatabaseJournal defaultInstance = new DotsClient$RoomDatabaseJournal();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DotsClient$RoomDatabaseJournal.class, defaultInstance);
  }

  private DotsClient$RoomDatabaseJournal() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"records_", DotsClient$RoomDatabaseRecord.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objArr);
      case 3:
        return new DotsClient$RoomDatabaseJournal();
      case 4:
        return new DotsClient$RoomDatabaseJournal$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<DotsClient$RoomDatabaseJournal> parser = PARSER;
        if (parser == null) {
          synchronized (DotsClient$RoomDatabaseJournal.class) {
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

  public final void ensureRecordsIsMutable() {
    Internal$ProtobufList<DotsClient$RoomDatabaseRecord> protobufList = this.records_;
    if (!protobufList.isModifiable()) {
      this.records_ = GeneratedMessageLite.mutableCopy(protobufList);
    }
  }
}
