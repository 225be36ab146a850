package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$SourceInfo$BackOfCardDebugInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SourceInfo$BackOfCardDebugInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        DotsShared$SourceInfo$BackOfCardDebugInfo instance = new DotsShared$SourceInfo$BackOfCardDebugInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SourceInfo$BackOfCardDebugInfo.class, instance);
    }

    private DotsShared$SourceInfo$BackOfCardDebugInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        if (ordinal != 3) {
            if (ordinal == 4) {
                return new DotsShared$SourceInfo$BackOfCardDebugInfo$Builder();
            }
            if (ordinal != 5) {
                if (ordinal == 6) {
                    Parser cachedParser = PARSER;
                    if (cachedParser == null) {
                        synchronized (DotsShared$SourceInfo$BackOfCardDebugInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        return parser;
                    }
                    return cachedParser;
                }
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return new DotsShared$SourceInfo$BackOfCardDebugInfo();
    }
}
