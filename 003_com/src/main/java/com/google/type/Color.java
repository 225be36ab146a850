/*
 * Color is a protobuf lite message whose three float components are public fields. dynamicMethod
 * gives the runtime its message info, new instances, builders, the registered default instance and
 * a parser created on first use. The message info names bitField0_, red_, green_ and blue_ in that
 * order, which ties the schema to these field names.
 */
package com.google.type;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A color in the RGB color space, each component from 0 to 1.
 */
public final class Color extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Color DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Named first in the list passed to newMessageInfo; the runtime reads and writes it together
     * with the three float fields.
     */
    public int bitField0_;
    public float red_;
    public float green_;
    public float blue_;

    static {
        Color defaultInstance = new Color();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Color.class, defaultInstance);
    }

    private Color() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The runtime finds fields by these names, so renaming a field without changing
                // this list breaks parsing and serialization.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\3\0\1\1\3\3\0\0\0\1\u1001\0\2\u1001\1\3\u1001\2", new Object[]{"bitField0_", "red_", "green_", "blue_"});
            case 3:
                return new Color();
            case 4:
                return new Color$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Color.class) {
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
