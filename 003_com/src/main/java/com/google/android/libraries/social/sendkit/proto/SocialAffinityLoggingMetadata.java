package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ListAdapter$Converter;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance$SocialAffinityEntityProvenanceVerifier;

public final class SocialAffinityLoggingMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Internal$ListAdapter$Converter provenances_converter_ = new SocialAffinityLoggingMetadata$1();
    public static final SocialAffinityLoggingMetadata DEFAULT_INSTANCE = new SocialAffinityLoggingMetadata();
    public int bitField0_;
    public int position_;
    public long querySessionId_;
    public String query_ = "";
    public Internal$IntList provenances_ = GeneratedMessageLite.emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SocialAffinityLoggingMetadata.class, DEFAULT_INSTANCE);
    }

    private SocialAffinityLoggingMetadata() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object unusedArgument) {
        GeneratedMessageLite$MethodToInvoke memoizedMethod = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] messageInfoObjects = {"bitField0_", "query_", "querySessionId_", "provenances_", SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance$SocialAffinityEntityProvenanceVerifier.INSTANCE, "position_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1008\0\u0002\u1002\u0001\u0003\u001e\u0004\u1004\u0002", messageInfoObjects);
            case 3:
                return new SocialAffinityLoggingMetadata();
            case 4:
                return new SocialAffinityLoggingMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    Class<SocialAffinityLoggingMetadata> cls = SocialAffinityLoggingMetadata.class;
                    synchronized (cls) {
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
