package com.google.android.libraries.logging.ve.testcode;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TestCodeSideChannel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TestCodeSideChannel DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$IntList testCode_;

    static {
        TestCodeSideChannel testCodeSideChannel = new TestCodeSideChannel();
        DEFAULT_INSTANCE = testCodeSideChannel;
        registerDefaultInstance(TestCodeSideChannel.class, testCodeSideChannel);
    }

    private TestCodeSideChannel() {
        this.testCode_ = emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"testCode_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0016", objects);
            case 3:
                return new TestCodeSideChannel();
            case 4:
                return new TestCodeSideChannel$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TestCodeSideChannel.class) {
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
