/*
 * Holds a prompt image's two URLs, one for the light theme and one for the dark, as a protobuf
 * lite message. The static block creates and registers the shared default instance; the builder
 * and parser both start from it. dynamicMethod answers the runtime by ordinal with the schema, a
 * new instance, a builder, the default instance or the shared parser.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A prompt's image, one address per theme.
 */
public final class CustomPrompt$GraphicElement extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CustomPrompt$GraphicElement DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Both URLs start as the empty string, not null.
     */
    public String lightThemeUrl_ = "";
    public String darkThemeUrl_ = "";

    static {
        CustomPrompt$GraphicElement defaultInstance = new CustomPrompt$GraphicElement();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CustomPrompt$GraphicElement.class, defaultInstance);
    }

    private CustomPrompt$GraphicElement() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Always reports initialized, so the runtime skips any required-field check.
                return (byte) 1;
            case 2:
                // The names in the list must match these Java fields and the order the encoded
                // string expects, or the runtime cannot bind them.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\2\0\1\1\2\2\0\0\0\1\u1008\0\2\u1008\1", new Object[]{"bitField0_", "lightThemeUrl_", "darkThemeUrl_"});
            case 3:
                return new CustomPrompt$GraphicElement();
            case 4:
                return new CustomPrompt$GraphicElement$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Double-checked locking on the volatile PARSER so only one parser is ever stored.
                if (parser == null) {
                    synchronized (CustomPrompt$GraphicElement.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Other ordinals raise a NullPointerException through throwing null.
                throw null;
        }
    }
}
