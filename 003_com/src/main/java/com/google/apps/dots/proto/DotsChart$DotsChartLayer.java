package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsChart$DotsChartLayer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsChart$DotsChartLayer DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsChart$DotsTimeSeries timeSeries_;
    public int type_;
    public int layerStyle_ = 1;
    public int strokeStyle_ = 1;
    public int capStyle_ = 1;
    public String key_ = "";
    public int smoothingType_ = 3;

    static {
        DotsChart$DotsChartLayer dotsChart$DotsChartLayer = new DotsChart$DotsChartLayer();
        DEFAULT_INSTANCE = dotsChart$DotsChartLayer;
        GeneratedMessageLite.registerDefaultInstance(DotsChart$DotsChartLayer.class, dotsChart$DotsChartLayer);
    }

    private DotsChart$DotsChartLayer() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u180c\0\u0002\u1009\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u1008\u0005\u0006\u180c\u0006\u0007\u180c\u0004", new Object[]{"bitField0_", "type_", DotsChart$DotsChartType$DotsChartTypeVerifier.INSTANCE, "timeSeries_", "layerStyle_", DotsChart$DotsLayerStyle$DotsLayerStyleVerifier.INSTANCE, "strokeStyle_", DotsChart$DotsStrokeStyle$DotsStrokeStyleVerifier.INSTANCE, "key_", "smoothingType_", DotsChart$DotsSmoothingType$DotsSmoothingTypeVerifier.INSTANCE, "capStyle_", DotsChart$DotsCapStyle$DotsCapStyleVerifier.INSTANCE});
            case 3:
                return new DotsChart$DotsChartLayer();
            case 4:
                return new DotsChart$DotsChartLayer$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsChart$DotsChartLayer.class) {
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
