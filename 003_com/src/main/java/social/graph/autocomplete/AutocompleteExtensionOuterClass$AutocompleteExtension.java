package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import social.logs.SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions;
import social.logs.SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final AutocompleteExtensionOuterClass$AutocompleteExtension DEFAULT_INSTANCE = new AutocompleteExtensionOuterClass$AutocompleteExtension();
    public AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall apiCall_;
    public AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult apiResult_;
    public SocialAffinityProto$SocialAffinityExtension$AutocompleteSessions autocompleteSessions_;
    public int bitField0_;
    public AutocompleteExtensionOuterClass$AutocompleteExtension$CacheStatus cacheStatus_;
    public SocialAffinityProto$SocialAffinityExtension$SocialAffinityClientInterface clientInterface_;
    public AutocompleteExtensionOuterClass$AutocompleteExtension$Count count_;
    public AutocompleteExtensionOuterClass$AutocompleteExtension$Error error_;
    public int eventType_;
    public AutocompleteExtensionOuterClass$AutocompleteExtension$Latency latency_;
    public AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest rpcRequest_;
    public AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse rpcResponse_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AutocompleteExtensionOuterClass$AutocompleteExtension.class, DEFAULT_INSTANCE);
    }

    private AutocompleteExtensionOuterClass$AutocompleteExtension() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "clientInterface_", "autocompleteSessions_", "eventType_", AutocompleteExtensionOuterClass$AutocompleteExtension$AutocompleteEventType$AutocompleteEventTypeVerifier.INSTANCE, "count_", "latency_", "error_", "rpcRequest_", "rpcResponse_", "apiCall_", "apiResult_", "cacheStatus_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0001\f\u000b\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u100c\u0002\u0004\u1009\u0005\u0005\u1009\u0006\u0006\u1009\u0007\u0007\u1009\b\b\u1009\t\t\u1009\n\n\u1009\u000b\f\u1009\u0003", objects);
            case 3:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension();
            case 4:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AutocompleteExtensionOuterClass$AutocompleteExtension.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
