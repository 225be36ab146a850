package com.google.protos.logs.proto.g_news;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class NotificationSystemSettingDisabled extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final NotificationSystemSettingDisabled DEFAULT_INSTANCE = new NotificationSystemSettingDisabled();
    public int bitField0_;
    public String channelName_ = "";
    public String channelGroupName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NotificationSystemSettingDisabled.class, DEFAULT_INSTANCE);
    }

    private NotificationSystemSettingDisabled() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objArr = {"bitField0_", "channelName_", "channelGroupName_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objArr);
            case 3:
                return new NotificationSystemSettingDisabled();
            case 4:
                return new NotificationSystemSettingDisabled$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationSystemSettingDisabled.class) {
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
