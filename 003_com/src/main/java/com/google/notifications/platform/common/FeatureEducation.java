/*
 * Holds a feature education's texts, colour schemes, ack button, the kind of element it targets
 * and a one-of target, as a protobuf lite message. The static block creates and registers the
 * shared default instance the builder and parser start from. dynamicMethod serves the runtime by
 * ordinal: schema, new instance, builder, default instance or lazily made parser.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.type.LocalizedText;

/**
 * A tooltip or feature highlight that teaches a feature: its texts, themes, button, the element it
 * points at (by name, tag or visual element id) and the kind of that element.
 */
public final class FeatureEducation extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FeatureEducation DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Typed Object because it holds whichever target is set, as targetCase_ says.
     */
    public Object target_;
    /**
     * Starts at 0, which FeatureEducation$TargetCase maps to its value for no target.
     */
    public int targetCase_ = 0;
    public LocalizedText headlineText_;
    public LocalizedText bodyText_;
    public ColorScheme lightTheme_;
    public ColorScheme darkTheme_;
    public FeatureEducation$AckButton ackButton_;
    /**
     * A raw int; FeatureEducation$TargetUiType.forNumber maps 0 to 1, 2 to 3 and an unknown number
     * such as 5 to 0.
     */
    public int targetUiType_;

    static {
        FeatureEducation defaultInstance = new FeatureEducation();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FeatureEducation.class, defaultInstance);
    }

    private FeatureEducation() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as always initialized, so no required-field check runs.
                return (byte) 1;
            case 2:
                // No classes appear in this list, only field names, which must match the Java
                // fields and keep the order the encoded string expects.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\11\1\1\1\11\11\0\0\0\1\u1009\0\2\u1009\1\3\u1009\2\4\u1009\3\5\u1009\4\6\73\0\7\73\0\10\67\0\11\u100c\5", new Object[]{"target_", "targetCase_", "bitField0_", "headlineText_", "bodyText_", "lightTheme_", "darkTheme_", "ackButton_", "targetUiType_"});
            case 3:
                return new FeatureEducation();
            case 4:
                return new FeatureEducation$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once a parser exists; the recheck inside the
                // lock keeps racing threads from making two.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureEducation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals not handled above end in a NullPointerException from throwing null.
                throw null;
        }
    }
}
