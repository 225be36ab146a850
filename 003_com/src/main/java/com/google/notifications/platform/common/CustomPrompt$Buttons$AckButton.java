/*
 * Message describing one acknowledge button: a localized label, an int user action number to log,
 * light and dark color schemes and a highlight flag, with bitField0_ handed to the runtime ahead
 * of them. dynamicMethod serves the protobuf lite runtime its layout, instances, the builder, the
 * registered default and a lazily built parser.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.type.LocalizedText;

/**
 * The button that acknowledges a prompt.
 */
public final class CustomPrompt$Buttons$AckButton extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CustomPrompt$Buttons$AckButton DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * label_ and the two ColorScheme fields are null until set, so reading them directly needs a
     * null check.
     */
    public LocalizedText label_;
    /**
     * A raw number rather than an enum constant, and 0 until set.
     */
    public int userActionToLog_;
    public ColorScheme lightTheme_;
    public ColorScheme darkTheme_;
    /**
     * False when never set, which is the Java default for a boolean.
     */
    public boolean highlighted_;

    static {
        CustomPrompt$Buttons$AckButton defaultInstance = new CustomPrompt$Buttons$AckButton();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CustomPrompt$Buttons$AckButton.class, defaultInstance);
    }

    private CustomPrompt$Buttons$AckButton() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The runtime reads these names in this exact order against the layout string, so
                // adding or moving a field means changing both together.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\5\0\1\1\5\5\0\0\0\1\u1009\0\2\u100c\1\3\u1009\2\4\u1009\3\5\u1007\4", new Object[]{"bitField0_", "label_", "userActionToLog_", "lightTheme_", "darkTheme_", "highlighted_"});
            case 3:
                return new CustomPrompt$Buttons$AckButton();
            case 4:
                return new CustomPrompt$Buttons$AckButton$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CustomPrompt$Buttons$AckButton.class) {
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
