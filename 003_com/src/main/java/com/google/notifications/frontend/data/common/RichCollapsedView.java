package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RichCollapsedView extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RichCollapsedView DEFAULT_INSTANCE = new RichCollapsedView();
    private static volatile Parser PARSER;
    public Object templateContent_;
    public int templateContentCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(RichCollapsedView.class, DEFAULT_INSTANCE);
    }

    private RichCollapsedView() {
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
                return new RichCollapsedView();
            }
            if (ordinal == 4) {
                return new RichCollapsedView$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (RichCollapsedView.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        Object[] objArr = {"templateContent_", "templateContentCase_", EnlargedImage.class};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", objArr);
    }
}
