package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class XAxisValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final XAxisValue DEFAULT_INSTANCE = new XAxisValue();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int displayStyle_ = 1;
    public String label_ = "";
    public long timestamp_;

    private XAxisValue() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1008\u0001\u0003\u180c\u0002", new Object[]{"bitField0_", "timestamp_", "label_", "displayStyle_", DisplayStyle.internalGetVerifier()});
            case 3:
                return new XAxisValue();
            case 4:
                return new XAxisValue$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (XAxisValue.class) {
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
        GeneratedMessageLite.registerDefaultInstance(XAxisValue.class, DEFAULT_INSTANCE);
    }

    public int getDisplayStyle() {
        return displayStyle_;
    }

    public String getLabel() {
        return label_;
    }

    public long getTimestamp() {
        return timestamp_;
    }
}
