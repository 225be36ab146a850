/*
 * Protobuf-lite message with no fields. A static block registers its default instance, and
 * dynamicMethod answers the library's requests for message info, new instances, builders, the
 * default instance and a lazily created parser.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.experiments.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The growth kit's properties that its experiments read. No file reads a field of it, so it
 * declares none.
 */
public final class GrowthKitProperties extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GrowthKitProperties DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        GrowthKitProperties defaultInstance = new GrowthKitProperties();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GrowthKitProperties.class, defaultInstance);
    }

    private GrowthKitProperties() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // A constant 1 marks every instance as initialized.
                return (byte) 1;
            case 2:
                // The object array is empty because the schema names no fields.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", new Object[]{});
            case 3:
                return new GrowthKitProperties();
            case 4:
                return new GrowthKitProperties$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The parser is created once under the class lock and then read through the
                // volatile field without locking.
                if (parser == null) {
                    synchronized (GrowthKitProperties.class) {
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
