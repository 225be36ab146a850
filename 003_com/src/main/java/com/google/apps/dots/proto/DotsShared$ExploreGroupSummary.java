package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ExploreGroupSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ExploreGroupSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0_;
    public DotsShared$ClientLink clientLink_;
    public DotsShared$Item$Value$Image iconImage_;
    public String title_ = "";

    static {
        DotsShared$ExploreGroupSummary dotsShared$ExploreGroupSummary = new DotsShared$ExploreGroupSummary();
        DEFAULT_INSTANCE = dotsShared$ExploreGroupSummary;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ExploreGroupSummary.class, dotsShared$ExploreGroupSummary);
    }

    private DotsShared$ExploreGroupSummary() {
    }

    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objectsToBePruned = {"bitField0_", "title_", "iconImage_", "clientLink_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0000\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u1009\u0003", objectsToBePruned);
            case 3:
                return new DotsShared$ExploreGroupSummary();
            case 4:
                return new DotsShared$ExploreGroupSummary$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (DotsShared$ExploreGroupSummary.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
        }
    }
}
