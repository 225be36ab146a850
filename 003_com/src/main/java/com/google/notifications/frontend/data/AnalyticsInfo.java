package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Analytics of a thread update, specific to the channel it came through; case 4 holds a
 * UserInteractionInfo.
 */
public final class AnalyticsInfo extends GeneratedMessageLite<AnalyticsInfo, AnalyticsInfo$Builder> implements MessageLiteOrBuilder {
    public static final AnalyticsInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Target target_;
    public String clientDescription_ = "";
    public Object channelSpecificInfo_;
    public int channelSpecificInfoCase_ = 0;

    static {
        AnalyticsInfo analyticsInfo = new AnalyticsInfo();
        DEFAULT_INSTANCE = analyticsInfo;
        GeneratedMessageLite.registerDefaultInstance(AnalyticsInfo.class, analyticsInfo);
    }

    private AnalyticsInfo() {
    }

    public static AnalyticsInfo$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final Target getTarget() {
        return this.target_ == null ? Target.DEFAULT_INSTANCE : this.target_;
    }

    public final String getClientDescription() {
        return this.clientDescription_;
    }

    public final AnalyticsInfo$UserInteractionInfo getUserInteractionInfo() {
        return this.channelSpecificInfoCase_ == 4
            ? (AnalyticsInfo$UserInteractionInfo) this.channelSpecificInfo_
            : AnalyticsInfo$UserInteractionInfo.DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // Fields 1 (target) and 2 (client description) are numbered here: the schema kept
                // only the oneof.
                Object[] objects = {"channelSpecificInfo_", "channelSpecificInfoCase_", "bitField0_", "target_", "clientDescription_", AnalyticsInfo$UserInteractionInfo.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1208\u0001\u0004<\u0000", objects);
            case 3:
                return new AnalyticsInfo();
            case 4:
                return new AnalyticsInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AnalyticsInfo.class) {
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
