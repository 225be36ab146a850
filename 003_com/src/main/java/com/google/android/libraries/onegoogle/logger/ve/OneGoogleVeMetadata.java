package com.google.android.libraries.onegoogle.logger.ve;

import com.google.common.logging.OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OneGoogleVeMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER = null;
    public static final OneGoogleVeMetadata DEFAULT_INSTANCE = new OneGoogleVeMetadata();
    public int bitField0_;
    public OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata metadata_;

    static {
        GeneratedMessageLite.registerDefaultInstance(OneGoogleVeMetadata.class, DEFAULT_INSTANCE);
    }

    private OneGoogleVeMetadata() {
    }

    public static OneGoogleVeMetadata$Builder newBuilder() {
        return (OneGoogleVeMetadata$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the ordinal of the requested method.
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new OneGoogleVeMetadata();
            case 4:
                return new OneGoogleVeMetadata$Builder();
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "metadata_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OneGoogleVeMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
