package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClient$EditionProto$FireballFilterEditionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsClient$EditionProto$FireballFilterEditionInfo DEFAULT_INSTANCE = new DotsClient$EditionProto$FireballFilterEditionInfo();
    private int bitField0_;
    private DotsClient$EditionProto parentEdition_;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsClient$EditionProto$FireballFilterEditionInfo.class, DEFAULT_INSTANCE);
    }

    private DotsClient$EditionProto$FireballFilterEditionInfo() {
        GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                if (arg1 == null) {
                    memoizedIsInitialized = (byte) 0;
                } else {
                    memoizedIsInitialized = (byte) 1;
                }
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0003\u1409\u0001", new Object[]{"bitField0_", "parentEdition_"});
            case 3:
                return new DotsClient$EditionProto$FireballFilterEditionInfo();
            case 4:
                return new DotsClient$EditionProto$FireballFilterEditionInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$EditionProto$FireballFilterEditionInfo.class) {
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

    // The lite message's getter of its one field (the default instance when unset).
    public DotsClient$EditionProto getParentEdition() {
        return parentEdition_ == null ? DotsClient$EditionProto.DEFAULT_INSTANCE : parentEdition_;
    }
}
