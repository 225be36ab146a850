package com.google.android.gms.googlehelp.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.support.mojo.flatproto.SharedEnums$UserActionType$UserActionTypeVerifier;

public final class MetricsDataProto$MetricsData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final MetricsDataProto$MetricsData DEFAULT_INSTANCE;
    public String appPackageName_ = "";
    public String appVersion_ = "";
    public int bitField0_;
    public int bitField1_;
    public int clientVersion_;
    public int feedbackPsbdCount_;
    public int feedbackPsdCount_;
    public boolean feedbackScreenshotPresent_;
    public String flow_ = "";
    public String sessionId_ = "";
    public long timestampMillis_ = -1L;
    public int userActionType_;
    public String userAccountId_ = "";

    static {
        MetricsDataProto$MetricsData defaultInstance = new MetricsDataProto$MetricsData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MetricsDataProto$MetricsData.class, defaultInstance);
    }

    private MetricsDataProto$MetricsData() {
        ProtobufArrayList protobufArrayList = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int n, Object object) {
        switch (n - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] objectArray = new Object[]{"bitField0_", "bitField1_", "appPackageName_", "userAccountId_", "sessionId_", "timestampMillis_", "clientVersion_", "userActionType_", SharedEnums$UserActionType$UserActionTypeVerifier.INSTANCE, "appVersion_", "flow_", "feedbackPsdCount_", "feedbackPsbdCount_", "feedbackScreenshotPresent_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\0\u0002\u0002$\u000b\0\0\0\u0002\u1008\u0001\u0003\u1008\u0002\u0005\u1008\u0006\u0013\u1002\u0018\u0017\u1004\u001e\u0019\u100c\b \u1008!!\u1008\u0004\"\u1004\"#\u1004#$\u1007$", objectArray);
            }
            case 3: {
                return new MetricsDataProto$MetricsData();
            }
            case 4: {
                return new MetricsDataProto$MetricsData$Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    Class clazz = MetricsDataProto$MetricsData.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        return null;
    }
}
