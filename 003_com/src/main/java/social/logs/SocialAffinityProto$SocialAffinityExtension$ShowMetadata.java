package social.logs;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SocialAffinityProto$SocialAffinityExtension$ShowMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SocialAffinityProto$SocialAffinityExtension$ShowMetadata DEFAULT_INSTANCE = new SocialAffinityProto$SocialAffinityExtension$ShowMetadata();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int dataLatencyUsec_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SocialAffinityProto$SocialAffinityExtension$ShowMetadata.class, DEFAULT_INSTANCE);
    }

    private SocialAffinityProto$SocialAffinityExtension$ShowMetadata() {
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
                Object[] objects = new Object[]{"bitField0_", "dataLatencyUsec_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u0004\u0001", objects);
            case 3:
                return new SocialAffinityProto$SocialAffinityExtension$ShowMetadata();
            case 4:
                return new SocialAffinityProto$SocialAffinityExtension$ShowMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SocialAffinityProto$SocialAffinityExtension$ShowMetadata.class) {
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
