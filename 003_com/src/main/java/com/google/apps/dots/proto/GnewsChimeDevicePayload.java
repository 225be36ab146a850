package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GnewsChimeDevicePayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final GnewsChimeDevicePayload DEFAULT_INSTANCE = new GnewsChimeDevicePayload();
    public int activeAccountHash_;
    public int bitField0_;
    public GnewsChimeDevicePayload$ChimeRolloutFlags chimeRolloutFlags_;
    public DotsConstants$ServerEnvironmentWrapper dotsServerEnvironment_;
    public String defaultContentEdition_ = "";
    public String deviceTag_ = "";
    public String primaryContentEdition_ = "";
    public Internal$ProtobufList secondaryContentEditions_ = GeneratedMessageLite.emptyProtobufList();
    public boolean useSystemNotificationSettings_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GnewsChimeDevicePayload.class, DEFAULT_INSTANCE);
    }

    private GnewsChimeDevicePayload() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "primaryContentEdition_", "secondaryContentEditions_", "deviceTag_", "activeAccountHash_", "chimeRolloutFlags_", "dotsServerEnvironment_", "defaultContentEdition_", "useSystemNotificationSettings_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u0208\u0002\u021a\u0003\u0208\u0004\u0004\u0005\u1009\u0001\u0006\u1009\u0000\u0007\u0208\b\u0007", objects);
            case 3:
                return new GnewsChimeDevicePayload();
            case 4:
                return new GnewsChimeDevicePayload$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GnewsChimeDevicePayload.class) {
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
