package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ImpressionTypeIdSideChannel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField0_;
    public int typeId_;

    public static final ImpressionTypeIdSideChannel DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        ImpressionTypeIdSideChannel defaultInstance = new ImpressionTypeIdSideChannel();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ImpressionTypeIdSideChannel.class, defaultInstance);
    }

    private ImpressionTypeIdSideChannel() {
        super();
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] fields = new Object[2];
                fields[0] = "bitField0_";
                fields[1] = "typeId_";
                return newMessageInfo(ImpressionTypeIdSideChannel.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", fields);
            }
            case 3: {
                return new ImpressionTypeIdSideChannel();
            }
            case 4: {
                return new ImpressionTypeIdSideChannel$Builder();
            }
            case 5: {
                return ImpressionTypeIdSideChannel.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ImpressionTypeIdSideChannel.PARSER;
                if (parser == null) {
                    synchronized (ImpressionTypeIdSideChannel.class) {
                        parser = ImpressionTypeIdSideChannel.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(ImpressionTypeIdSideChannel.DEFAULT_INSTANCE);
                            ImpressionTypeIdSideChannel.PARSER = parser;
                        }
                        return parser;
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
