/*
 * Groups a prompt's acknowledge button, action button and their alignment into one protobuf lite
 * message. The static block creates and registers the shared default instance that the builder and
 * parser start from. dynamicMethod answers the runtime's requests by ordinal, returning the
 * schema, new instances, builders or the lazily made parser.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A prompt's acknowledge and action buttons and their alignment.
 */
public final class CustomPrompt$Buttons extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CustomPrompt$Buttons DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Both buttons are nested messages and stay null until set.
     */
    public CustomPrompt$Buttons$AckButton ackButton_;
    public CustomPrompt$Buttons$ActionButton actionButton_;
    /**
     * A plain int, so numbers Alignment has no constant for can be kept; Alignment.forNumber gives
     * null for those.
     */
    public int buttonsAlignment_;

    static {
        CustomPrompt$Buttons defaultInstance = new CustomPrompt$Buttons();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CustomPrompt$Buttons.class, defaultInstance);
    }

    private CustomPrompt$Buttons() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as always initialized, so no required-field check runs.
                return (byte) 1;
            case 2:
                // Field names in the list must match the Java fields and keep the order the
                // encoded string expects; the runtime finds fields by these names.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\3\0\1\1\3\3\0\0\0\1\u1009\0\2\u1009\1\3\u100c\2", new Object[]{"bitField0_", "ackButton_", "actionButton_", "buttonsAlignment_"});
            case 3:
                return new CustomPrompt$Buttons();
            case 4:
                return new CustomPrompt$Buttons$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once a parser exists; the recheck inside the
                // lock stops racing threads from making two.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CustomPrompt$Buttons.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals not handled above, such as 1, end in a NullPointerException from
                // throwing null.
                throw null;
        }
    }
}
