package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsUserHistoryMetrics$ContentPresentationAttributes extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsUserHistoryMetrics$ContentPresentationAttributes DEFAULT_INSTANCE = new DotsUserHistoryMetrics$ContentPresentationAttributes();
    public int bitField0_;
    public int contentCardMediaType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsUserHistoryMetrics$ContentPresentationAttributes.class, DEFAULT_INSTANCE);
    }

    private DotsUserHistoryMetrics$ContentPresentationAttributes() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objectArr = new Object[3];
                objectArr[0] = "bitField0_";
                objectArr[1] = "contentCardMediaType_";
                objectArr[2] = DotsConstants$CardMediaType$CardMediaTypeVerifier.INSTANCE;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0000\u0005\u180c\u0004", objectArr);
            case 3:
                return new DotsUserHistoryMetrics$ContentPresentationAttributes();
            case 4:
                return new DotsUserHistoryMetrics$ContentPresentationAttributes$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsUserHistoryMetrics$ContentPresentationAttributes.class) {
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
