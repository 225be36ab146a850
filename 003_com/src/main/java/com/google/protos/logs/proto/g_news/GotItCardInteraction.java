package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GotItCardInteraction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GotItCardInteraction DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public String actionButtonAnalyticsId_ = "";
    public int bitField0_;

    private GotItCardInteraction() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the MethodToInvoke ordinal; unhandled ordinals throw.
        switch (method.ordinal()) {
            case 3:
                return new GotItCardInteraction();
            case 4:
                return new GotItCardInteraction$Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "actionButtonAnalyticsId_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GotItCardInteraction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    static {
        GotItCardInteraction gotItCardInteraction = new GotItCardInteraction();
        DEFAULT_INSTANCE = gotItCardInteraction;
        GeneratedMessageLite.registerDefaultInstance(GotItCardInteraction.class, gotItCardInteraction);
    }
}
