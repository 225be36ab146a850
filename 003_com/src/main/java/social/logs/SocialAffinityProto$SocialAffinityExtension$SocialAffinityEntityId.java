package social.logs;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId DEFAULT_INSTANCE = new SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId();
    private static volatile Parser PARSER;
    public int bitField0_;
    public long contactId_;
    public int type_;
    public String email_ = "";
    public String phone_ = "";
    public String obfuscatedGaiaId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId.class, DEFAULT_INSTANCE);
    }

    private SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId() {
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
                Object[] objects = new Object[]{"bitField0_", "email_", "phone_", "obfuscatedGaiaId_", "contactId_", "type_", SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityType$SocialAffinityEntityTypeVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\b\u0001\u0002\b\u0002\u0003\b\u0003\u0004\u0002\u0004\u0005\f\0", objects);
            case 3:
                return new SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId();
            case 4:
                return new SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId.class) {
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
