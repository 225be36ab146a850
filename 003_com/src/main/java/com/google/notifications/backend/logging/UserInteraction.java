/*
 * Declares a protobuf-lite message made of int values, an action id string, nested ChannelLog,
 * ChannelGroupLog, RichCollapsedViewLog and UserInteraction$ReachedLimit messages, and one
 * repeated list. The class itself only holds fields. The protobuf runtime reads and writes them by
 * reflection, through the layout that dynamicMethod returns. dynamicMethod also hands out the
 * parser, new instances and UserInteraction$Builder objects.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * What the user did with a notification.
 */
public final class UserInteraction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UserInteraction DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits for the singular fields. Which bit belongs to which field is fixed by the
     * layout that dynamicMethod returns, not by the order of these declarations.
     */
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
    // Fields 10 to 12 are numbered here (the shrunk schema dropped them); the presence bits are
    // those the log writer sets.
    public Internal$ProtobufList shownActions_ = emptyProtobufList();
    public RichCollapsedViewLog shownRichCollapsedView_;
    public UserInteraction$ReachedLimit reachedLimit_;

    static {
        UserInteraction defaultInstance = new UserInteraction();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering the instance lets the runtime look up this class's default by its Class
        // object and get this same object back.
        GeneratedMessageLite.registerDefaultInstance(UserInteraction.class, defaultInstance);
    }

    private UserInteraction() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Handles the runtime's requests by ordinal. Ordinal 0 answers the initialization query
        // with a constant 1, 2 gives the field layout, 3 a new empty message, 4 a new builder, 5
        // the shared default and 6 the parser. Ordinal 1 and any other ordinal fall to default.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The name array must list the fields in the order the layout string refers to
                // them. Renaming or reordering a field without changing both breaks parsing and
                // serialization.
                return newMessageInfo(DEFAULT_INSTANCE, "\001\014\000\001\001\014\014\000\001\000\001\u1004\000\002\u1008\001\003\u1004\002\004\u1004\016\005\u1004\014\006\u1004\006\007\u1009\007\010\u1009\010\011\u1004\015\012\u021a\013\u1009\013\014\u1009\020", new Object[]{"bitField0_", "interactionType_", "actionId_", "actionType_", "fetchReason_", "extensionView_", "eventSource_", "channel_", "channelGroup_", "removeReason_", "shownActions_", "shownRichCollapsedView_", "reachedLimit_"});
            case 3:
                return new UserInteraction();
            case 4:
                return new UserInteraction$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation. Reading the volatile field once into a local keeps
                // the fast path to one read. The second check under the class lock stops two
                // racing threads from each publishing their own parser.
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
                // Throwing null raises a NullPointerException, so an unhandled request fails at
                // once.
                throw null;
        }
    }
}
