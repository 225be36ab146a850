package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * What the user did with a notification.
 */
public final class UserInteraction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UserInteraction DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int interactionType_;
    public String actionId_ = "";
    public int actionType_;
    public int fetchReason_;
    public int extensionView_;
    public int eventSource_;
    public ChannelLog channel_;
    public ChannelGroupLog channelGroup_;
    public int removeReason_;

    static {
        UserInteraction defaultInstance = new UserInteraction();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserInteraction.class, defaultInstance);
    }

    private UserInteraction() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\1\11\0\1\1\11\11\0\0\0\1\u1004\0\2\u1008\1\3\u1004\2\4\u1004\3\5\u1004\4\6\u1004\6\7\u1009\7\10\u1009\10\11\u1004\15", new Object[]{"bitField0_", "interactionType_", "actionId_", "actionType_", "fetchReason_", "extensionView_", "eventSource_", "channel_", "channelGroup_", "removeReason_"});
            case 3:
                return new UserInteraction();
            case 4:
                return new UserInteraction$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserInteraction.class) {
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
