package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

public final class DotsAnalytics$AnalyticsNodeData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsAnalytics$AnalyticsNodeData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public PlayNewsstand$ContentId contentId_;
    public int elementType_;
    public DotsAnalytics$GoogleAnalyticsData googleAnalyticsData_;
    public PlayNewsstand$SourceAnalytics sourceAnalytics_;
    private byte memoizedIsInitialized = 2;

    private DotsAnalytics$AnalyticsNodeData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            case 2:
                Object[] messageInfo = {"bitField0_", "sourceAnalytics_", "contentId_", "elementType_", DotsConstants$ElementType$ElementTypeVerifier.INSTANCE, "googleAnalyticsData_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1009\u0001\u0003\u180c\u0002\u0004\u1009\u0003", messageInfo);
            case 3:
                return new DotsAnalytics$AnalyticsNodeData();
            case 4:
                return new DotsAnalytics$AnalyticsNodeData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (DotsAnalytics$AnalyticsNodeData.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            default:
                throw null;
        }
    }

    static {
        DotsAnalytics$AnalyticsNodeData analyticsNodeData = new DotsAnalytics$AnalyticsNodeData();
        DEFAULT_INSTANCE = analyticsNodeData;
        GeneratedMessageLite.registerDefaultInstance(DotsAnalytics$AnalyticsNodeData.class, analyticsNodeData);
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsAnalytics$GoogleAnalyticsData getGoogleAnalyticsData() {
    return googleAnalyticsData_ == null ? DotsAnalytics$GoogleAnalyticsData.DEFAULT_INSTANCE : googleAnalyticsData_;
  }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public PlayNewsstand$SourceAnalytics getSourceAnalytics() {
    return sourceAnalytics_ == null ? PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE : sourceAnalytics_;
  }
}
