package social.logs;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata DEFAULT_INSTANCE = new SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata();
    private static volatile Parser PARSER;
    public int bitField0_;
    public long cacheRefreshUsec_;
    public boolean hadDeviceContactPermissions_;
    public boolean hadValidCache_;
    public long timeSinceCacheRefreshUsec_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata.class, DEFAULT_INSTANCE);
    }

    private SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata() {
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
                Object[] objects = new Object[]{"bitField0_", "hadValidCache_", "timeSinceCacheRefreshUsec_", "cacheRefreshUsec_", "hadDeviceContactPermissions_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0007\0\u0002\u0002\u0001\u0003\u0002\u0002\u0004\u0007\u0003", objects);
            case 3:
                return new SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata();
            case 4:
                return new SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata.class) {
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
