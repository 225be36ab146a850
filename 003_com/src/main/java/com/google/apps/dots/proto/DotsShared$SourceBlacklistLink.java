package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$SourceBlacklistLink extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SourceBlacklistLink DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public String title_ = "";
    public String url_ = "";

    static {
        DotsShared$SourceBlacklistLink instance = new DotsShared$SourceBlacklistLink();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SourceBlacklistLink.class, instance);
    }

    private DotsShared$SourceBlacklistLink() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "title_", "url_"});
        }
        if (ordinal != 3) {
            if (ordinal == 4) {
                return new DotsShared$SourceBlacklistLink$Builder();
            }
            if (ordinal != 5) {
                if (ordinal == 6) {
                    Parser cachedParser = PARSER;
                    if (cachedParser == null) {
                        synchronized (DotsShared$SourceBlacklistLink.class) {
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
        return new DotsShared$SourceBlacklistLink();
    }
}
