package com.google.android.libraries.fitness.ui.charts.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Threshold$Bounds extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Threshold$Bounds DEFAULT_INSTANCE = new Threshold$Bounds();
    public int bitField0_;
    public double bottomValue_;
    public long endTimestamp_;
    public long startTimestamp_;
    public double topValue_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Threshold$Bounds.class, DEFAULT_INSTANCE);
    }

    private Threshold$Bounds() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0 -> {
                return (byte) 1;
            }
            case 2 -> {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1000\u0002\u0004\u1000\u0003", new Object[]{"bitField0_", "startTimestamp_", "endTimestamp_", "topValue_", "bottomValue_"});
            }
            case 3 -> {
                return new Threshold$Bounds();
            }
            case 4 -> {
                return new Threshold$Bounds$Builder();
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                Parser cached = PARSER;
                if (cached == null) {
                    synchronized (Threshold$Bounds.class) {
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
