package com.google.protos.collection_basis_verifier.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protos.android.privacy.AndroidPrivacyAnnotationsEnums$CollectionBasisSpec;
import com.google.protos.android.privacy.AndroidPrivacyAnnotationsEnums$CollectionUseCase$CollectionUseCaseVerifier;

/** Describes metadata needed to fully determine the verification failure. */
public final class VerificationLogMetadataOuterClass$VerificationLogMetadata extends GeneratedMessageLite
                                                                              implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final VerificationLogMetadataOuterClass$VerificationLogMetadata DEFAULT_INSTANCE =
            new VerificationLogMetadataOuterClass$VerificationLogMetadata();
    public AndroidPrivacyAnnotationsEnums$CollectionBasisSpec basisExpression_;
    public int bitField0_;
    public long featureId_;
    public Internal$LongList fieldPath_;
    public long protoId_;
    public int useCase_;
    public int verificationFailure_;

    static {
        GeneratedMessageLite.registerDefaultInstance(VerificationLogMetadataOuterClass$VerificationLogMetadata.class, DEFAULT_INSTANCE);
    }

    private VerificationLogMetadataOuterClass$VerificationLogMetadata() {
        fieldPath_ = emptyLongList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int i = methodToInvoke.ordinal();
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[9];
                objArr[0] = "bitField0_";
                objArr[1] = "protoId_";
                objArr[2] = "featureId_";
                objArr[3] = "verificationFailure_";
                objArr[4] = VerificationFailureEnum$VerificationFailure$VerificationFailureVerifier.INSTANCE;
                objArr[5] = "useCase_";
                objArr[6] = AndroidPrivacyAnnotationsEnums$CollectionUseCase$CollectionUseCaseVerifier.INSTANCE;
                objArr[7] = "basisExpression_";
                objArr[8] = "fieldPath_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u1009\u0004\u0006%", objArr);
            case 3:
                return new VerificationLogMetadataOuterClass$VerificationLogMetadata();
            case 4:
                return new VerificationLogMetadataOuterClass$VerificationLogMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VerificationLogMetadataOuterClass$VerificationLogMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
