package social.logs;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SocialAffinityProto$SocialAffinityExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SocialAffinityProto$SocialAffinityExtension DEFAULT_INSTANCE = new SocialAffinityProto$SocialAffinityExtension();
    private static volatile Parser PARSER;
    public int bitField0_;
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface clientInterface_;
    public int eventType_;
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata metadata_;
    public Internal$ProtobufList entity_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SocialAffinityProto$SocialAffinityExtension.class, DEFAULT_INSTANCE);
    }

    private SocialAffinityProto$SocialAffinityExtension() {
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
                Object[] objects = new Object[]{"bitField0_", "eventType_", SocialAffinityProto$SocialAffinityExtension$SocialAffinityEventType$SocialAffinityEventTypeVerifier.INSTANCE, "entity_", SocialAffinityProto$SocialAffinityExtension$SocialAffinityEntity.class, "metadata_", "clientInterface_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\u0001\0\u0001\f\0\u0002\u001b\u0004\t\u0002\u0005\t\u0003", objects);
            case 3:
                return new SocialAffinityProto$SocialAffinityExtension();
            case 4:
                return new SocialAffinityProto$SocialAffinityExtension$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SocialAffinityProto$SocialAffinityExtension.class) {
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
