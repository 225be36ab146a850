/*
 * Protobuf-lite message holding six optional colours of type com.google.type.Color. The getters
 * shown turn an unset colour into the shared default Color, so callers never see null.
 * dynamicMethod gives the runtime the schema, which names bitField0_ first so that presence of
 * each colour is tracked in its bits. It also supplies new instances, builders, the default and a
 * lazily created parser.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.type.Color;

/**
 * The colours of one styling scheme.
 */
public final class Promotion$ColorScheme extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$ColorScheme DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits for the colour fields, set by the runtime, so that an unset colour can be told
     * apart from one explicitly set to a default value.
     */
    public int bitField0_;
    /**
     * These six fields are null until they are set or parsed, so read them through the getters
     * rather than directly.
     */
    public com.google.type.Color primary_;
    public com.google.type.Color secondary_;
    public com.google.type.Color background_;
    public com.google.type.Color effect_;
    public com.google.type.Color scrim_;
    public com.google.type.Color outline_;

    static {
        Promotion$ColorScheme defaultInstance = new Promotion$ColorScheme();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$ColorScheme.class, defaultInstance);
    }

    private Promotion$ColorScheme() {
    }

    /**
     * Example: on a message parsed without a primary colour, primary_ is null and this returns
     * Color.DEFAULT_INSTANCE.
     */
    public com.google.type.Color getPrimary() {
        return primary_ == null ? com.google.type.Color.DEFAULT_INSTANCE : primary_;
    }

    public com.google.type.Color getSecondary() {
        return secondary_ == null ? com.google.type.Color.DEFAULT_INSTANCE : secondary_;
    }

    public com.google.type.Color getBackground() {
        return background_ == null ? com.google.type.Color.DEFAULT_INSTANCE : background_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\6\0\1\1\6\6\0\0\0\1\u1009\0\2\u1009\1\3\u1009\2\4\u1009\3\5\u1009\4\6\u1009\5", new Object[]{"bitField0_", "primary_", "secondary_", "background_", "effect_", "scrim_", "outline_"});
            case 3:
                return new Promotion$ColorScheme();
            case 4:
                return new Promotion$ColorScheme$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local and checked again under the class
                // lock, so threads that race here all get the same parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$ColorScheme.class) {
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
