package social.logs;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata DEFAULT_INSTANCE = new SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata();
    private static volatile Parser PARSER;
    public int affinityVersion_;
    public SocialAffinityProto$SocialAffinityExtension$AutocompleteClientMetadata autocompleteClientMetadata_;
    public SocialAffinityProto$SocialAffinityExtension$AutocompleteMetadata autocompleteMetadata_;
    public int bitField0_;
    public SocialAffinityProto$SocialAffinityExtension$ShowMetadata showMetadata_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata.class, DEFAULT_INSTANCE);
    }

    private SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata() {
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
                Object[] objects = new Object[]{"bitField0_", "autocompleteMetadata_", "affinityVersion_", "autocompleteClientMetadata_", "showMetadata_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0006\u0004\0\0\0\u0001\t\0\u0002\u0004\u0001\u0003\t\u0004\u0006\t\u0002", objects);
            case 3:
                return new SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata();
            case 4:
                return new SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(SocialAffinityProto$SocialAffinityExtension$SocialAffinityMetadata.class) {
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
