package com.google.social.discovery.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ExternalEntityKey extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExternalEntityKey DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Object id_;
    public int idCase_ = 0;

    static {
        ExternalEntityKey defaultInstance = new ExternalEntityKey();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ExternalEntityKey.class, defaultInstance);
    }

    private ExternalEntityKey() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\0\u0001\u0003\u0003\0\0\0\u0001\u103b\0\u0002\u103b\0\u0003\u103b\0", new Object[]{"id_", "idCase_"});
            case 3:
                return new ExternalEntityKey();
            case 4:
                return new ExternalEntityKey$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExternalEntityKey.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
