package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$TabLayoutDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$TabLayoutDetails DEFAULT_INSTANCE;
    private static volatile Parser<DotsShared$TabLayoutDetails> PARSER;
    public int bitField0_;
    public int type_;
    public Internal$ProtobufList functionalTab_ = emptyProtobufList();
    public String emptyCollectionCallToAction_ = "";

    static {
        DotsShared$TabLayoutDetails defaultInstance = new DotsShared$TabLayoutDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$TabLayoutDetails.class, defaultInstance);
    }

    private DotsShared$TabLayoutDetails() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new DotsShared$TabLayoutDetails();
            }
            if (ordinal == 4) {
                return new DotsShared$TabLayoutDetails$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser<DotsShared$TabLayoutDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$TabLayoutDetails.class) {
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
        Object[] objects = {"bitField0_", "type_", DotsShared$TabLayoutDetails$Type$TypeVerifier.INSTANCE, "functionalTab_", DotsShared$TabLayoutDetails$FunctionalTabDetails.class, "emptyCollectionCallToAction_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u180c\0\u0002\u001b\u0003\u1008\u0001", objects);
    }
}
