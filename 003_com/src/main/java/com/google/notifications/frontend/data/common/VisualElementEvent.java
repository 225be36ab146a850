package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class VisualElementEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final VisualElementEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int action_;
    public int bitField0_;
    public Internal$IntList nodeIdPath_ = emptyIntList();

    static {
        VisualElementEvent visualElementEvent = new VisualElementEvent();
        DEFAULT_INSTANCE = visualElementEvent;
        GeneratedMessageLite.registerDefaultInstance(VisualElementEvent.class, visualElementEvent);
    }

    private VisualElementEvent() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (ordinal == 6) {
                        Parser parser2 = PARSER;
                        if (parser2 != null) {
                            return parser2;
                        }
                        synchronized (VisualElementEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        return parser;
                    }
                    throw null;
                }
                return new VisualElementEvent$Builder();
            }
            return new VisualElementEvent();
        }
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001'\u0002\u180c\u0000", new Object[]{"bitField0_", "nodeIdPath_", "action_", VisualElementEvent$Action$ActionVerifier.INSTANCE});
    }
}
