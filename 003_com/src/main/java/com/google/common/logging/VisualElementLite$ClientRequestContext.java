package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VisualElementLite$ClientRequestContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VisualElementLite$ClientRequestContext DEFAULT_INSTANCE = new VisualElementLite$ClientRequestContext();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int uiType_;
    public int veIndex_;
    public int primaryUserAction_;
    public int interactionContext_;

    static {
        GeneratedMessageLite.registerDefaultInstance(VisualElementLite$ClientRequestContext.class, DEFAULT_INSTANCE);
    }

    private VisualElementLite$ClientRequestContext() {
        uiType_ = -1;
        veIndex_ = -1;
        interactionContext_ = -1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "uiType_", "veIndex_", "primaryUserAction_", "interactionContext_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u0004\u0001\u0002\u0004\u0002\u0003\u0004\u0003\u0006\u0004\u0006", objects);
            case 3:
                return new VisualElementLite$ClientRequestContext();
            case 4:
                return new VisualElementLite$ClientRequestContext$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(VisualElementLite$ClientRequestContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

}
