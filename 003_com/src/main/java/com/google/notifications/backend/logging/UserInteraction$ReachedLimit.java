package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The notification limit that was reached when a thread was shown: the slot's key (none for the
 * limit of the whole tray) and the limit.
 */
public final class UserInteraction$ReachedLimit extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final UserInteraction$ReachedLimit DEFAULT_INSTANCE = new UserInteraction$ReachedLimit();
    public int bitField0_;
    public String slotKey_ = "";
    public int limit_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserInteraction$ReachedLimit.class, DEFAULT_INSTANCE);
    }

    private UserInteraction$ReachedLimit() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001", new Object[]{"bitField0_", "slotKey_", "limit_"});
            case 3:
                return new UserInteraction$ReachedLimit();
            case 4:
                return new UserInteraction$ReachedLimit$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserInteraction$ReachedLimit.class) {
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
