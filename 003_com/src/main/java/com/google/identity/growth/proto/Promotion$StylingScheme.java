/*
 * Holds one styling option as a lite protobuf message: a theme stored as its raw number plus
 * optional colour and image messages. getTheme and getColor turn the stored state into values
 * callers can use without null checks: an unknown theme number becomes UNRECOGNIZED and an unset
 * colour becomes the default instance. dynamicMethod gives the runtime the schema, instances,
 * builder and parser.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The colours and image a promotion UI takes under one theme.
 */
public final class Promotion$StylingScheme extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$StylingScheme DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits for the three fields; the message fields also show absence by being null.
     */
    public int bitField0_;
    /**
     * Raw number, kept even when Theme does not name it, so unknown themes are not lost on
     * re-serialization.
     */
    public int theme_;
    /**
     * Null until set; read it through getColor.
     */
    public Promotion$ColorScheme color_;
    public Promotion$ImageScheme image_;

    static {
        Promotion$StylingScheme defaultInstance = new Promotion$StylingScheme();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$StylingScheme.class, defaultInstance);
    }

    private Promotion$StylingScheme() {
    }

    /** Unknown numbers read as UNRECOGNIZED. */
    public Promotion$StylingScheme$Theme getTheme() {
        Promotion$StylingScheme$Theme theme = Promotion$StylingScheme$Theme.forNumber(theme_);
        return theme == null ? Promotion$StylingScheme$Theme.UNRECOGNIZED : theme;
    }

    public Promotion$ColorScheme getColor() {
        // An unset colour reads as ColorScheme's default instance, never null.
        return color_ == null ? Promotion$ColorScheme.DEFAULT_INSTANCE : color_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The array lists the presence field, then the three fields in the order the
                // encoded schema refers to them.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\3\0\1\1\3\3\0\0\0\1\u1004\0\2\u1009\1\3\u1009\2", new Object[]{"bitField0_", "theme_", "color_", "image_"});
            case 3:
                return new Promotion$StylingScheme();
            case 4:
                return new Promotion$StylingScheme$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$StylingScheme.class) {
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
