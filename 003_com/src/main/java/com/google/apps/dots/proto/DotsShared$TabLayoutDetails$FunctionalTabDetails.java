package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$TabLayoutDetails$FunctionalTabDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$TabLayoutDetails$FunctionalTabDetails DEFAULT_INSTANCE;
    private static volatile Parser<DotsShared$TabLayoutDetails$FunctionalTabDetails> PARSER;
    public int bitField0_;
    public DotsShared$ClientLink clientLink_;
    public String title_ = "";
    public String attachmentId_ = "";

    static {
        DotsShared$TabLayoutDetails$FunctionalTabDetails defaultInstance = new DotsShared$TabLayoutDetails$FunctionalTabDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$TabLayoutDetails$FunctionalTabDetails.class, defaultInstance);
    }

    private DotsShared$TabLayoutDetails$FunctionalTabDetails() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new DotsShared$TabLayoutDetails$FunctionalTabDetails();
            }
            if (ordinal == 4) {
                return new DotsShared$TabLayoutDetails$FunctionalTabDetails$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser<DotsShared$TabLayoutDetails$FunctionalTabDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$TabLayoutDetails$FunctionalTabDetails.class) {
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
        Object[] objects = {"bitField0_", "title_", "attachmentId_", "clientLink_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1009\u0002", objects);
    }
}
