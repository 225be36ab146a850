package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RecipientInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecipientInfo DEFAULT_INSTANCE = new RecipientInfo();
    private static volatile Parser PARSER;
    private int bitField0_;
    public Object recipientId_;
    public int recipientIdCase_ = 0;
    public boolean skipRecipientAuthValidation_;
    public String representativeTargetId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(RecipientInfo.class, DEFAULT_INSTANCE);
    }

    private RecipientInfo() {
    }

    // Dispatches protobuf-lite runtime requests by MethodToInvoke ordinal.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new RecipientInfo();
            }
            if (ordinal == 4) {
                return new RecipientInfo$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (RecipientInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        Object[] objArr = {"recipientId_", "recipientIdCase_", "bitField0_", "skipRecipientAuthValidation_", "representativeTargetId_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\u0001\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1007\u0001\u0002\u1008\u0000\u0003;\u0000\u0004;\u0000\u0005:\u0000\u0006:\u0000", objArr);
    }
}
