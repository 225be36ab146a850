package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$FloatList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TooltipPosition extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TooltipPosition DEFAULT_INSTANCE = new TooltipPosition();
    private static volatile Parser PARSER;
    public int bitField0_;
    public float connectorEndY_;
    public float connectorStartY_;
    public float connectorX_;
    public Internal$FloatList indicatorY_;

    private TooltipPosition() {
        this.indicatorY_ = GeneratedMessageLite.emptyFloatList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1001\u0000\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u0013", new Object[]{"bitField0_", "connectorX_", "connectorStartY_", "connectorEndY_", "indicatorY_"});
            case 3:
                return new TooltipPosition();
            case 4:
                return new TooltipPosition$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TooltipPosition.class) {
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
        GeneratedMessageLite.registerDefaultInstance(TooltipPosition.class, DEFAULT_INSTANCE);
    }
}
