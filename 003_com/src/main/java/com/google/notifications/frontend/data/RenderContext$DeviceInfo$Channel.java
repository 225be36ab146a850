/*
 * Holds one channel record: the strings channelId_ and groupId_, importance_ and canShowBadge_ as
 * raw ints, and presence bits in bitField0_. The protobuf lite runtime drives it through
 * dynamicMethod, which, depending on the requested ordinal, returns the initialized flag, the
 * field layout, a new instance, a new builder, the default instance or a lazily created parser.
 * DEFAULT_INSTANCE is created and registered once and backs both the builder and the parser.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One notification channel of the app.
 */
public final class RenderContext$DeviceInfo$Channel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RenderContext$DeviceInfo$Channel DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String channelId_ = "";
    public String groupId_ = "";
    /**
     * importance_ and canShowBadge_ hold wire numbers as plain ints. Nothing in this class checks
     * them against any enum.
     */
    public int importance_;
    public int canShowBadge_;

    static {
        RenderContext$DeviceInfo$Channel defaultInstance = new RenderContext$DeviceInfo$Channel();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering the instance lets the runtime find it by class.
        GeneratedMessageLite.registerDefaultInstance(RenderContext$DeviceInfo$Channel.class, defaultInstance);
    }

    private RenderContext$DeviceInfo$Channel() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Returning 1 reports every instance as initialized without checking any field.
                return (byte) 1;
            case 2:
                // The runtime finds the fields by the names in this array, so renaming a field
                // without updating the array breaks the message.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\4\0\1\1\4\4\0\0\0\1\u1008\0\2\u1008\1\3\u1004\2\4\u1004\3", new Object[]{"bitField0_", "channelId_", "groupId_", "importance_", "canShowBadge_"});
            case 3:
                return new RenderContext$DeviceInfo$Channel();
            case 4:
                return new RenderContext$DeviceInfo$Channel$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. The volatile read avoids taking the lock once a
                // parser exists, and the second read inside the lock stops two threads from each
                // creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RenderContext$DeviceInfo$Channel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal without a case ends here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
