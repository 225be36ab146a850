/*
 * Holds a feature education's ack button: its label, logged user action and light and dark colour
 * schemes, as a protobuf lite message. The static block creates and registers the default instance
 * the builder and parser start from. dynamicMethod answers the runtime's requests by ordinal with
 * the schema, a new instance, a builder, the default instance or the shared parser.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.type.LocalizedText;

/**
 * The button that acknowledges a feature education.
 */
public final class FeatureEducation$AckButton extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FeatureEducation$AckButton DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Nested messages such as the label and themes stay null until set.
     */
    public LocalizedText label_;
    /**
     * A plain int, so any number can be stored here without a matching constant.
     */
    public int userActionToLog_;
    public ColorScheme lightTheme_;
    public ColorScheme darkTheme_;

    static {
        FeatureEducation$AckButton defaultInstance = new FeatureEducation$AckButton();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FeatureEducation$AckButton.class, defaultInstance);
    }

    private FeatureEducation$AckButton() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Always reports initialized, so no required-field check runs.
                return (byte) 1;
            case 2:
                // Names in the list must match the Java fields and follow the order the encoded
                // string expects, since the runtime binds fields by these names.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\4\0\1\1\4\4\0\0\0\1\u1009\0\2\u100c\1\3\u1009\2\4\u1009\3", new Object[]{"bitField0_", "label_", "userActionToLog_", "lightTheme_", "darkTheme_"});
            case 3:
                return new FeatureEducation$AckButton();
            case 4:
                return new FeatureEducation$AckButton$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read avoids the lock once PARSER is set;
                // the recheck inside keeps only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureEducation$AckButton.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal raises a NullPointerException through throwing null.
                throw null;
        }
    }
}
