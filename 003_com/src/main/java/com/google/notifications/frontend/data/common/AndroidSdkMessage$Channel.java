/*
 * Carries one string, the channel id, with a has-bit, as a protobuf lite message that the runtime
 * serves through dynamicMethod.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The notification channel an Android message is posted in.
 */
public final class AndroidSdkMessage$Channel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AndroidSdkMessage$Channel DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Its has-bit tells an id set to the empty string apart from an id never set.
     */
    public int bitField0_;
    public String channelId_ = "";

    static {
        AndroidSdkMessage$Channel defaultInstance = new AndroidSdkMessage$Channel();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering lets the runtime find the default instance by class when it parses a channel
        // nested in another message.
        GeneratedMessageLite.registerDefaultInstance(AndroidSdkMessage$Channel.class, defaultInstance);
    }

    private AndroidSdkMessage$Channel() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as always initialized, since it has no required fields to
                // check.
                return (byte) 1;
            case 2:
                // The field names must stay in the order the info string expects.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\1\0\1\1\1\1\0\0\0\1\u1008\0", new Object[]{"bitField0_", "channelId_"});
            case 3:
                return new AndroidSdkMessage$Channel();
            case 4:
                return new AndroidSdkMessage$Channel$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Checks again under the class lock, so that racing threads create only one
                    // parser.
                    synchronized (AndroidSdkMessage$Channel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals without a case raise a NullPointerException through throw null.
                throw null;
        }
    }
}
