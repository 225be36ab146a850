/*
 * Stores a notification action as a protobuf lite message with two oneofs, each kept as a case
 * number plus an Object holding the value, beside plain text, url, thread-state and Any payload
 * fields. The runtime reaches everything through dynamicMethod, which returns the schema, new
 * instances, builders, the default instance and a lazily made parser. The static block must set
 * DEFAULT_INSTANCE before any builder or parser is requested.
 */
package com.google.notifications.frontend.data.common;

import com.google.notifications.frontend.data.FullPreferenceKey;
import com.google.protobuf.Any;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A button of a notification: its text and link, the thread state it sets, and either a custom
 * action id (case 4) or a built-in action type (case 7), with the built-in action's payload (a
 * reply hint, case 8; a preference, case 9; a snooze duration, case 10).
 */
public final class Action extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Action DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Has-bits for the singular fields; oneof members need none because their case field records
     * what is set.
     */
    public int bitField0_;
    /**
     * Field number of the identifier member that is set, or 0 when none is; actionIdentifier_ must
     * be read as the type that this case implies.
     */
    public int actionIdentifierCase_;
    public Object actionIdentifier_;
    /**
     * Works the same way for the payload, so setting one payload member replaces whichever member
     * was set before.
     */
    public int builtInActionPayloadCase_;
    public Object builtInActionPayload_;
    public String text_ = "";
    public String url_ = "";
    /**
     * Message fields start null, while the string fields start empty.
     */
    public ThreadStateUpdate threadStateUpdate_;
    public Any payload_;

    static {
        Action defaultInstance = new Action();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Action.class, defaultInstance);
    }

    /**
     * Private, so instances come only from the static block and from dynamicMethod's case 3.
     */
    private Action() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as always initialized, so building it never fails a
                // required-field check.
                return (byte) 1;
            case 2:
                // The oneof value and case names come first, then the has-bits, then the singular
                // fields, then the message classes the schema needs; this order must match the
                // info string, or fields are read into the wrong slots.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\11\2\1\2\12\11\0\0\0\2\u1008\1\3\u1008\2\4\73\0\5\u1009\3\6\u1009\4\7\67\0\10\73\1\11\74\1\12\74\1", new Object[]{"actionIdentifier_", "actionIdentifierCase_", "builtInActionPayload_", "builtInActionPayloadCase_", "bitField0_", "text_", "url_", "threadStateUpdate_", "payload_", FullPreferenceKey.class, Duration.class});
            case 3:
                return new Action();
            case 4:
                return new Action$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Checks again under the class lock, so that racing threads create only one
                    // parser.
                    synchronized (Action.class) {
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
