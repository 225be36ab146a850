package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsChart$DotsChartData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsChart$DotsChartData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int dataStyleResId_;
    public boolean loading_;
    public DotsChart$DotsTooltipData tooltipData_;
    public Internal$ProtobufList xAxis_ = emptyProtobufList();
    public Internal$ProtobufList yAxis_ = emptyProtobufList();
    public Internal$ProtobufList layers_ = emptyProtobufList();
    public String contentDescription_ = "";
    public Internal$ProtobufList sources_ = emptyProtobufList();
    public String title_ = "";
    public String description_ = "";

    static {
        DotsChart$DotsChartData dotsChart$DotsChartData = new DotsChart$DotsChartData();
        DEFAULT_INSTANCE = dotsChart$DotsChartData;
        GeneratedMessageLite.registerDefaultInstance(DotsChart$DotsChartData.class, dotsChart$DotsChartData);
    }

    private DotsChart$DotsChartData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\0\u0001\u0001\n\n\0\u0004\0\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u1008\0\u0005\u1007\u0001\u0006\u1004\u0002\u0007\u001b\b\u1008\u0003\t\u1008\u0004\n\u1009\u0005", new Object[]{"bitField0_", "xAxis_", DotsChart$DotsXAxisValue.class, "yAxis_", DotsChart$DotsYAxisValue.class, "layers_", DotsChart$DotsChartLayer.class, "contentDescription_", "loading_", "dataStyleResId_", "sources_", DotsChart$Source.class, "title_", "description_", "tooltipData_"});
            case 3:
                return new DotsChart$DotsChartData();
            case 4:
                return new DotsChart$DotsChartData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsChart$DotsChartData.class) {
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
