package com.google.peoplestack.flexorgs;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class InternalExternal extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InternalExternal DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList stateStatus_ = ProtobufArrayList.EMPTY_LIST;

    static {
        InternalExternal defaultInstance = new InternalExternal();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InternalExternal.class, defaultInstance);
    }

    private InternalExternal() {
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch(methodToInvoke - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"stateStatus_", InternalExternal$StateStatus.class};
                return GeneratedMessageLite.newMessageInfo(InternalExternal.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", objects);
            case 3:
                return new InternalExternal();
            case 4:
                return new InternalExternal$Builder();
            case 5:
                return InternalExternal.DEFAULT_INSTANCE;
            case 6:
                Parser parser = InternalExternal.PARSER;
                if(parser == null) {
                    // Double-checked lazy creation of the shared parser
                    synchronized(InternalExternal.class) {
                        parser = InternalExternal.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(InternalExternal.DEFAULT_INSTANCE);
                            InternalExternal.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
