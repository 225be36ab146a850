package social.logs;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Smart-address metadata of a logged entity (written here: the first commit lacks it; the
 * populous loggers only carry it through, so no fields are known).
 */
public final class SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata defaultInstance = new SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata.class, defaultInstance);
    }

    private SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata();
            case 4:
                return new SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SocialAffinityProto$SocialAffinityExtension$SmartAddressEntityMetadata.class) {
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
