package com.google.peoplestack.flexorgs;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InternalExternal$StateStatus extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InternalExternal$StateStatus DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public int contextType_;
    public int state_;

    static {
        InternalExternal$StateStatus defaultInstance = new InternalExternal$StateStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InternalExternal$StateStatus.class, defaultInstance);
    }

    private InternalExternal$StateStatus() {
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch(methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "contextType_", InternalExternalContextType$InternalExternalContextTypeVerifier.INSTANCE, "state_", InternalExternalState.internalGetVerifier()};
                return GeneratedMessageLite.newMessageInfo(InternalExternal$StateStatus.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u100c\u0001", objects);
            case 3:
                return new InternalExternal$StateStatus();
            case 4:
                return new InternalExternal$StateStatus$Builder();
            case 5:
                return InternalExternal$StateStatus.DEFAULT_INSTANCE;
            case 6:
                Parser parser = InternalExternal$StateStatus.PARSER;
                if(parser == null) {
                    // Double-checked lazy creation of the shared parser
                    synchronized(InternalExternal$StateStatus.class) {
                        parser = InternalExternal$StateStatus.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(InternalExternal$StateStatus.DEFAULT_INSTANCE);
                            InternalExternal$StateStatus.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
