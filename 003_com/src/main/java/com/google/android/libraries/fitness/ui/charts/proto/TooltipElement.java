package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TooltipElement extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TooltipElement DEFAULT_INSTANCE = new TooltipElement();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int displayStyle_ = 1;
    public int image_ = 1;
    public String label_ = "";

    private TooltipElement() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u180c\u0002", new Object[]{"bitField0_", "label_", "displayStyle_", DisplayStyle.internalGetVerifier(), "image_", TooltipElement$Image$ImageVerifier.INSTANCE});
            case 3:
                return new TooltipElement();
            case 4:
                return new TooltipElement$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TooltipElement.class) {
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
        GeneratedMessageLite.registerDefaultInstance(TooltipElement.class, DEFAULT_INSTANCE);
    }
}
