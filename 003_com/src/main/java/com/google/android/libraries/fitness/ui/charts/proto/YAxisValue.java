package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class YAxisValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final YAxisValue DEFAULT_INSTANCE = new YAxisValue();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int displayStyle_ = 1;
    public String label_ = "";
    public long maxTimestamp_;
    public long minTimestamp_;
    public double value_;

    private YAxisValue() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1000\u0000\u0002\u1008\u0001\u0003\u180c\u0002\u0004\u1002\u0003\u0005\u1002\u0004", new Object[]{"bitField0_", "value_", "label_", "displayStyle_", DisplayStyle.internalGetVerifier(), "minTimestamp_", "maxTimestamp_"});
            case 3:
                return new YAxisValue();
            case 4:
                return new YAxisValue$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (YAxisValue.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(YAxisValue.class, DEFAULT_INSTANCE);
    }
}
