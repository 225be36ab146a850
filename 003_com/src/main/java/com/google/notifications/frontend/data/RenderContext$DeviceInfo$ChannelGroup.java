/*
 * Holds one channel group record: groupId_ as a string, channelGroupState_ as a raw int, and
 * presence bits in bitField0_. The protobuf lite runtime reaches it through dynamicMethod,
 * choosing by ordinal among the initialized flag, the field layout, a new instance, a new builder,
 * the default instance and the parser. DEFAULT_INSTANCE is created and registered once and serves
 * as the base for builders and for parsing.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One notification channel group of the app.
 */
public final class RenderContext$DeviceInfo$ChannelGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RenderContext$DeviceInfo$ChannelGroup DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String groupId_ = "";
    /**
     * Holds a wire number as a plain int. Nothing in this class checks it against an enum.
     */
    public int channelGroupState_;

    static {
        RenderContext$DeviceInfo$ChannelGroup defaultInstance = new RenderContext$DeviceInfo$ChannelGroup();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RenderContext$DeviceInfo$ChannelGroup.class, defaultInstance);
    }

    /**
     * Being private, it limits creation to the static block and dynamicMethod's new-instance case.
     */
    private RenderContext$DeviceInfo$ChannelGroup() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Returning 1 reports every instance as initialized without checking any field.
                return (byte) 1;
            case 2:
                // The runtime finds the fields by the names in this array, so they must match the
                // declared field names.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\2\0\1\1\2\2\0\0\0\1\u1008\0\2\u1004\1", new Object[]{"bitField0_", "groupId_", "channelGroupState_"});
            case 3:
                return new RenderContext$DeviceInfo$ChannelGroup();
            case 4:
                return new RenderContext$DeviceInfo$ChannelGroup$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The second read inside the lock keeps two threads from each creating a
                    // parser. Because PARSER is volatile, later callers see the finished parser
                    // without taking the lock.
                    synchronized (RenderContext$DeviceInfo$ChannelGroup.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals without a case end here, where throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
