package social.logs;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity DEFAULT_INSTANCE = new SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity();
    private static volatile Parser PARSER;
    public int bitField0_;
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityId entityId_;
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntityMetadata metadata_;
    public String loggingId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity.class, DEFAULT_INSTANCE);
    }

    private SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity() {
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
                Object[] objects = new Object[]{"bitField0_", "loggingId_", "metadata_", "entityId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\0\0\u0001\b\0\u0003\t\u0002\u0004\t\u0001", objects);
            case 3:
                return new SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity();
            case 4:
                return new SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity.class) {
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
