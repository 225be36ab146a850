/*
 * Holds an action button's label, logged user action, highlight flag, light and dark colour
 * schemes, preferred layout, button order and a one-of target. The static block creates and
 * registers the single default instance that the builder, the parser and the schema all start
 * from. dynamicMethod is the one hook the protobuf lite runtime calls: it picks a task by the
 * ordinal of the requested method and answers with the schema, a fresh instance, a builder, the
 * default instance or the shared parser.
 */
package com.google.notifications.platform.common;

import com.google.notifications.platform.sdk.AndroidIntentTarget;
import com.google.notifications.platform.sdk.CustomAction;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.type.LocalizedText;

/**
 * The button that acts: it starts an intent or runs a custom action.
 */
public final class CustomPrompt$Buttons$ActionButton extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CustomPrompt$Buttons$ActionButton DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod; volatile so a parser set by one thread is seen
     * whole by the others.
     */
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Typed Object because it holds whichever target is set, an intent target or a custom action,
     * as targetCase_ says.
     */
    public Object target_;
    /**
     * Starts at 0, so a new instance has no target set.
     */
    public int targetCase_ = 0;
    public LocalizedText label_;
    public int userActionToLog_;
    public boolean highlighted_;
    public ColorScheme lightTheme_;
    public ColorScheme darkTheme_;
    /**
     * Kept as a plain int rather than the enum, so it can hold numbers ButtonsLayout has no
     * constant for; forNumber gives null for those.
     */
    public int preferredLayout_;
    public int buttonsOrder_;

    static {
        CustomPrompt$Buttons$ActionButton defaultInstance = new CustomPrompt$Buttons$ActionButton();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering lets the runtime find this default instance by class before any builder or
        // parser asks for it.
        GeneratedMessageLite.registerDefaultInstance(CustomPrompt$Buttons$ActionButton.class, defaultInstance);
    }

    private CustomPrompt$Buttons$ActionButton() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow the runtime's method enum: 0 asks whether the message is initialized, 2
        // its schema, 3 a new instance, 4 a builder, 5 the default instance, 6 the parser.
        switch (method.ordinal()) {
            case 0:
                // Always reports the message as initialized, so no required-field check runs.
                return (byte) 1;
            case 2:
                // The object list must stay in the order the encoded string expects and its names
                // must match the Java fields, since the runtime finds fields by name; renaming or
                // reordering breaks parsing.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\11\1\1\1\16\11\0\0\0\1\u1009\0\2\u100c\1\3\74\0\4\u1007\2\5\u1009\3\6\u1009\4\7\u100c\5\10\u100c\6\16\74\0", new Object[]{"target_", "targetCase_", "bitField0_", "label_", "userActionToLog_", AndroidIntentTarget.class, "highlighted_", "lightTheme_", "darkTheme_", "preferredLayout_", "buttonsOrder_", CustomAction.class});
            case 3:
                return new CustomPrompt$Buttons$ActionButton();
            case 4:
                return new CustomPrompt$Buttons$ActionButton$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock keeps two racing threads from each making a
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CustomPrompt$Buttons$ActionButton.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal not handled above ends here; throwing null raises a
                // NullPointerException.
                throw null;
        }
    }
}
