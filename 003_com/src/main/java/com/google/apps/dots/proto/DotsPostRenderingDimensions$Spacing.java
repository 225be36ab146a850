package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRenderingDimensions$Spacing extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsPostRenderingDimensions$Spacing DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsPostRenderingDimensions$Dimension bottom_;
    public DotsPostRenderingDimensions$Dimension end_;
    public DotsPostRenderingDimensions$Dimension start_;
    public DotsPostRenderingDimensions$Dimension top_;

    static {
        DotsPostRenderingDimensions$Spacing instance = new DotsPostRenderingDimensions$Spacing();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsPostRenderingDimensions$Spacing.class, instance);
    }

    private DotsPostRenderingDimensions$Spacing() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003", new Object[]{"bitField0_", "start_", "top_", "end_", "bottom_"});
            case 3:
                return new DotsPostRenderingDimensions$Spacing();
            case 4:
                return new DotsPostRenderingDimensions$Spacing$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsPostRenderingDimensions$Spacing.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
