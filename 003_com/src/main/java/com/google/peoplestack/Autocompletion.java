package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Autocompletion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Autocompletion DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Object data_;
    public int dataCase_ = 0;
    private byte memoizedIsInitialized = 2;

    static {
        Autocompletion autocompletion = new Autocompletion();
        DEFAULT_INSTANCE = autocompletion;
        GeneratedMessageLite.registerDefaultInstance(Autocompletion.class, autocompletion);
    }

    private Autocompletion() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        GeneratedMessageLite$MethodToInvoke methodToInvoke2 = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Autocompletion();
            case NEW_BUILDER:
                return new Autocompletion$Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\0\u0001\u0003\u0003\0\0\u0002\u0001\u043c\0\u0002\u043c\0\u0003<\0", new Object[]{"data_", "dataCase_", Person.class, Group.class, ContactLabel.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Autocompletion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
