package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPostRenderingDimensions$Dimension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsPostRenderingDimensions$Dimension DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Object unit_;
    public int unitCase_ = 0;

    static {
        DotsPostRenderingDimensions$Dimension instance = new DotsPostRenderingDimensions$Dimension();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsPostRenderingDimensions$Dimension.class, instance);
    }

    private DotsPostRenderingDimensions$Dimension() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001\u1034\0\u0002\u1034\0", new Object[]{"unit_", "unitCase_"});
            case 3:
                return new DotsPostRenderingDimensions$Dimension();
            case 4:
                return new DotsPostRenderingDimensions$Dimension$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsPostRenderingDimensions$Dimension.class) {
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
