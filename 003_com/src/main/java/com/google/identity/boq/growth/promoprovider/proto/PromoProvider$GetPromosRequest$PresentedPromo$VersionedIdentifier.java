package com.google.identity.boq.growth.promoprovider.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier DEFAULT_INSTANCE = new PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier();
    public int bitField0_;
    public long creationId_;
    public long lastUpdatedVersion_;
    public String identifier_ = "";
    public ByteString opaqueBackendData_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier.class, DEFAULT_INSTANCE);
    }

    private PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object arg1, Object arg2) {
        int ordinal = invoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            // Parser is created lazily with double-checked locking.
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier.class) {
                                    Parser parser1 = PARSER;
                                    if (parser1 == null) {
                                        parser1 = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = parser1;
                                    }
                                    return parser1;
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier$Builder();
                }
                return new PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier();
            }
            Object[] objects = {"bitField0_", "identifier_", "lastUpdatedVersion_", "creationId_", "opaqueBackendData_"};
            return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1208\0\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u100a\u0003",
                    objects);
        }
        return (byte) 1;
    }
}
