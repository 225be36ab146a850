package social.logs;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata DEFAULT_INSTANCE = new SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata();
    private static volatile Parser PARSER;
    public int bitField0_;
    // Set by the populous loggers; not part of this message's wire schema here (kept in memory).
    public boolean isBoosted_;
    public boolean isPlaceholder_;
    public SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata smartAddressEntityMetadata_;
    public boolean hasAvatar_;
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityPosition position_;
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProfile profile_;
    public Internal$IntList provenance_ = emptyIntList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata.class, DEFAULT_INSTANCE);
    }

    private SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "position_", "profile_", "provenance_", SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityProvenance$SocialAffinityEntityProvenanceVerifier.INSTANCE, "hasAvatar_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\u0001\0\u0001\t\0\u0002\t\u0001\u0003\u001e\u0005\u0007\u0002", objects);
            case 3:
                return new SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata();
            case 4:
                return new SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

}
