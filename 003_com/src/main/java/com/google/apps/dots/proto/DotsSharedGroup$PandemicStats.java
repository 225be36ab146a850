package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Pandemic statistics: the current case numbers of a region, or a type of statistic the client computes.
 */
public final class DotsSharedGroup$PandemicStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsSharedGroup$PandemicStats DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Object stat_;
    public int statCase_;
    public String title_;

    static {
        DotsSharedGroup$PandemicStats message = new DotsSharedGroup$PandemicStats();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$PandemicStats.class, message);
    }

    private DotsSharedGroup$PandemicStats() {
        this.title_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"stat_", "statCase_", "bitField0_", CovidRegion$CurrentCaseStats.class, "title_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u00027\u0000\u0003\u1008\u0000", objects);
            case 3:
                return new DotsSharedGroup$PandemicStats();
            case 4:
                return new DotsSharedGroup$PandemicStats$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$PandemicStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
