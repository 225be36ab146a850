package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChannelGroupLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ChannelGroupLog DEFAULT_INSTANCE = new ChannelGroupLog();
    public int bitField0_;
    public int channelGroupState_;
    public String groupId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ChannelGroupLog.class, DEFAULT_INSTANCE);
    }

    private ChannelGroupLog() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001", new Object[]{"bitField0_", "groupId_", "channelGroupState_", ChannelGroupLog$ChannelGroupState$ChannelGroupStateVerifier.INSTANCE});
            case 3:
                return new ChannelGroupLog();
            case 4:
                return new ChannelGroupLog$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelGroupLog.class) {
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
