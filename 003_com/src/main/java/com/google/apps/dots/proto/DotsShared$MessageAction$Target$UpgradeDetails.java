package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$MessageAction$Target$UpgradeDetails extends GeneratedMessageLite<DotsShared$MessageAction$Target$UpgradeDetails, DotsShared$MessageAction$Target$UpgradeDetails$Builder> implements MessageLiteOrBuilder {
    public static final DotsShared$MessageAction$Target$UpgradeDetails DEFAULT_INSTANCE = new DotsShared$MessageAction$Target$UpgradeDetails();
    private static volatile Parser<DotsShared$MessageAction$Target$UpgradeDetails> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$MessageAction$Target$UpgradeDetails.class, DEFAULT_INSTANCE);
    }

    private DotsShared$MessageAction$Target$UpgradeDetails() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new DotsShared$MessageAction$Target$UpgradeDetails();
            }
            if (ordinal != 4) {
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        throw null;
                    }
                    Parser<DotsShared$MessageAction$Target$UpgradeDetails> parser = PARSER;
                    if (parser == null) {
                        synchronized (DotsShared$MessageAction$Target$UpgradeDetails.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                return DEFAULT_INSTANCE;
            }
            return new DotsShared$MessageAction$Target$UpgradeDetails$Builder();
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
    }
}
