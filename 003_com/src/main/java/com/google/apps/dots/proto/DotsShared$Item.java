package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Item extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsShared$Item DEFAULT_INSTANCE = new DotsShared$Item();
    public int bitField0_;
    private byte memoizedIsInitialized = 2;
    public String fieldId_ = "";
    public int type_ = 1;
    public int safeType_ = 1;
    public Internal$ProtobufList<DotsShared$Item$Value> value_ = emptyProtobufList();
    public int origin_ = 1;

    private DotsShared$Item() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Item.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = new Object[10];
                objArr[0] = "bitField0_";
                objArr[1] = "fieldId_";
                objArr[2] = "type_";
                objArr[3] = DotsShared$Item$Type$TypeVerifier.INSTANCE;
                objArr[4] = "value_";
                objArr[5] = DotsShared$Item$Value.class;
                objArr[6] = "origin_";
                objArr[7] = DotsShared$Item$Origin$OriginVerifier.INSTANCE;
                objArr[8] = "safeType_";
                objArr[9] = DotsShared$Item$Type$TypeVerifier.INSTANCE;
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\u0001\u0003\u0001\u1508\0\u0002\u1d0c\u0001\u0003\u001b\u0004\u1d0c\u0003\u0005\u180c\u0002", objArr);
            case 3:
                return new DotsShared$Item();
            case 4:
                return new DotsShared$Item$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Item.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getFieldId() {
    return fieldId_;
  }

  public Internal$ProtobufList getValueList() {
    return value_;
  }
}
