package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The state of a link between a reader's account and a publisher's.
 */
public final class DotsShared$SwgAccountLink extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SwgAccountLink DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int status_;
    public String labelId_;

    static {
        DotsShared$SwgAccountLink message = new DotsShared$SwgAccountLink();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SwgAccountLink.class, message);
    }

    private DotsShared$SwgAccountLink() {
        this.labelId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "status_", "labelId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001", objects);
            case 3:
                return new DotsShared$SwgAccountLink();
            case 4:
                return new DotsShared$SwgAccountLink$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SwgAccountLink.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
