package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ReplacementTag extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField0_;
    public String id_ = "";
    public int replacementType_;
    public long replacementTagTtlMillis_;

    private static volatile Parser PARSER;
    public static final DotsShared$ReplacementTag DEFAULT_INSTANCE;

    static {
        DotsShared$ReplacementTag dotsShared$ReplacementTag = new DotsShared$ReplacementTag();
        DEFAULT_INSTANCE = dotsShared$ReplacementTag;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ReplacementTag.class, dotsShared$ReplacementTag);
    }

    private DotsShared$ReplacementTag() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object args, Object args2) {
        Object newMessageInfo;
        // Dispatch on the ordinal of the requested method
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0004\u1003\u0003", new Object[]{"bitField0_", "id_", "replacementType_", DotsShared$ReplacementTag$ReplacementType$ReplacementTypeVerifier.INSTANCE, "replacementTagTtlMillis_"});
                break;
            case 3:
                return new DotsShared$ReplacementTag();
            case 4:
                return new DotsShared$ReplacementTag$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ReplacementTag.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
        return newMessageInfo;
    }
}
