/*
 * A lite protobuf message for one notification channel's log: its channel id, group id, importance
 * and badge setting. Builders and the parser both obtain instances through dynamicMethod, which
 * the runtime calls with an operation code. The runtime reads and writes the fields directly by
 * name using the layout built in that method.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The log of one notification channel.
 */
public final class ChannelLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChannelLog DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits that the runtime keeps for the four fields, so a field set to its default can
     * still be told apart from one never set.
     */
    public int bitField0_;
    public String channelId_ = "";
    public String groupId_ = "";
    /**
     * Kept as a raw int, not as the enum; ChannelLog$Importance.forNumber maps it back to a
     * constant and gives null for unknown numbers.
     */
    public int importance_;
    /**
     * Also a raw int, holding a ChannelLog$CanShowBadge number.
     */
    public int canShowBadge_;

    static {
        ChannelLog defaultInstance = new ChannelLog();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChannelLog.class, defaultInstance);
    }

    private ChannelLog() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // A memoized value of 1 means the message always counts as initialized, so
                // building or parsing never fails a required-field check.
                return (byte) 1;
            case 2:
                // The names array must list the fields in the order that the encoded layout refers
                // to them; renaming or reordering a field without changing both breaks parsing and
                // serialization.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\4\0\1\1\4\4\0\0\0\1\u1008\0\2\u1008\1\3\u1004\2\4\u1004\3", new Object[]{"bitField0_", "channelId_", "groupId_", "importance_", "canShowBadge_"});
            case 3:
                return new ChannelLog();
            case 4:
                return new ChannelLog$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so at most one parser is created and every thread then sees it.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelLog.class) {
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
