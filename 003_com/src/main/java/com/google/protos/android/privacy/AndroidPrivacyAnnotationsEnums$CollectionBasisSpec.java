/*
 * Declares a protobuf-lite message that carries no fields of its own beyond the bitField0_ word,
 * so parsing keeps nothing in named fields. The static block creates and registers the default
 * instance at class load. dynamicMethod then hands the runtime, by ordinal, the initialized flag,
 * the schema, new instances, builders, the default and a lazily created parser.
 */
package com.google.protos.android.privacy;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AndroidPrivacyAnnotationsEnums$CollectionBasisSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AndroidPrivacyAnnotationsEnums$CollectionBasisSpec DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;

    static {
        AndroidPrivacyAnnotationsEnums$CollectionBasisSpec defaultInstance = new AndroidPrivacyAnnotationsEnums$CollectionBasisSpec();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AndroidPrivacyAnnotationsEnums$CollectionBasisSpec.class, defaultInstance);
    }

    private AndroidPrivacyAnnotationsEnums$CollectionBasisSpec() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The empty object array goes with a class that declares no fields for the schema
                // to name.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\0", new Object[]{});
            case 3:
                return new AndroidPrivacyAnnotationsEnums$CollectionBasisSpec();
            case 4:
                return new AndroidPrivacyAnnotationsEnums$CollectionBasisSpec$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Built at most once: later calls return the volatile field without locking, and
                // the re-read under the lock covers a thread that built it in the meantime.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AndroidPrivacyAnnotationsEnums$CollectionBasisSpec.class) {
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
