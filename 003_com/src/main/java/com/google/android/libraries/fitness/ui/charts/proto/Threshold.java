package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Threshold extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Threshold DEFAULT_INSTANCE = new Threshold();
    public int backgroundColor_;
    public int bitField0_;
    public Threshold$Border bottomBorder_;
    public float bottomCornerRadius_;
    public Threshold$Bounds bounds_;
    public int dataColor_;
    public Threshold$Border leftBorder_;
    public Threshold$Border rightBorder_;
    public Threshold$Border topBorder_;
    public float topCornerRadius_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Threshold.class, DEFAULT_INSTANCE);
    }

    private Threshold() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                Object[] objects = new Object[10];
                objects[0] = "bitField0_";
                objects[1] = "bounds_";
                objects[2] = "topBorder_";
                objects[3] = "bottomBorder_";
                objects[4] = "dataColor_";
                objects[5] = "backgroundColor_";
                objects[6] = "topCornerRadius_";
                objects[7] = "bottomCornerRadius_";
                objects[8] = "leftBorder_";
                objects[9] = "rightBorder_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\0\u0001\u0001\t\t\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1004\u0005\u0005\u1004\u0006\u0006\u1001\u0007\u0007\u1001\b\b\u1009\u0003\t\u1009\u0004", objects);
            }
            case 3 -> {
                return new Threshold();
            }
            case 4 -> {
                return new Threshold$Builder();
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                Parser cached = PARSER;
                if (cached == null) {
                    synchronized (Threshold.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return cached;
            }
            default -> throw null;
        }
    }
}
