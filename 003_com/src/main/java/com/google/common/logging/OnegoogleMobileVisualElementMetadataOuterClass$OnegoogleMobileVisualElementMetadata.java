package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat$FieldType;

public final class OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata extends GeneratedMessageLite<OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata, OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata DEFAULT_INSTANCE = new OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata();
    public static final GeneratedMessageLite$GeneratedExtension onegoogleMobileVeMetadata;
    public int bitField0_;
    public OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo accountCheckupInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata.class, DEFAULT_INSTANCE);
        onegoogleMobileVeMetadata = GeneratedMessageLite.newSingularGeneratedExtension(VisualElementLite$VisualElementLiteProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 571, WireFormat$FieldType.MESSAGE, OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata.class);
    }

    private OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata() {
    }

    public static OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata$Builder();
                }
                return new OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata();
            }
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0007\u0007\u0001\u0000\u0000\u0000\u0007\u1009\u0006", new Object[]{"bitField0_", "accountCheckupInfo_"});
        }
        return (byte) 1;
    }
}
