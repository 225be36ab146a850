/*
 * Declares a protobuf-lite message whose only field is bitField0_, and answers the
 * GeneratedMessageLite base's requests in dynamicMethod by ordinal. The cases return the
 * initialization byte, an empty layout, fresh instances, builders, DEFAULT_INSTANCE or a parser
 * made once and kept.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AesEaxParams extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AesEaxParams DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;

    static {
        // Built and registered by type in the static block, before any dynamicMethod case can
        // depend on DEFAULT_INSTANCE.
        AesEaxParams defaultInstance = new AesEaxParams();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AesEaxParams.class, defaultInstance);
    }

    private AesEaxParams() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // No names are passed in the object array, so there are no fields for the layout
                // to refer to.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\0", new Object[]{});
            case 3:
                return new AesEaxParams();
            case 4:
                return new AesEaxParams$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AesEaxParams.class) {
                        // This second read happens under the class lock, so only the first thread
                        // to enter creates the parser and later ones reuse it.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinal 1 and any ordinal not listed throw a NullPointerException through throw
                // null.
                throw null;
        }
    }
}
