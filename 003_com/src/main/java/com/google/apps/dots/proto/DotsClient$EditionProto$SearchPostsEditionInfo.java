package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsClient$EditionProto$SearchPostsEditionInfo extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsClient$EditionProto$SearchPostsEditionInfo DEFAULT_INSTANCE = new DotsClient$EditionProto$SearchPostsEditionInfo();
    public int bitField0_;
    public Internal$ProtobufList entityMids_ = GeneratedMessageLite.emptyProtobufList();
    public String query_ = "";
    public int resultType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsClient$EditionProto$SearchPostsEditionInfo.class, DEFAULT_INSTANCE);
    }

    private DotsClient$EditionProto$SearchPostsEditionInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001a\u0003\u1004\u0001", new Object[]{"bitField0_", "query_", "entityMids_", "resultType_"});
            case 3:
                return new DotsClient$EditionProto$SearchPostsEditionInfo();
            case 4:
                return new DotsClient$EditionProto$SearchPostsEditionInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$EditionProto$SearchPostsEditionInfo.class) {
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
}
