package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse DEFAULT_INSTANCE = new AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse();
    public int bitField0_;
    public int label_;
    public long latencyUsec_;
    public int networkState_;
    public long responseBytes_;
    public int status_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse.class, DEFAULT_INSTANCE);
    }

    private AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "label_", LoggingEnums$RpcLabelEnum$RpcLabel$RpcLabelVerifier.INSTANCE, "status_", LoggingEnums$RpcStatusEnum$RpcStatus$RpcStatusVerifier.INSTANCE, "latencyUsec_", "responseBytes_", "networkState_", LoggingEnums.NetworkStateEnum.NetworkState.internalGetVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\n\u0005\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u100c\u0001\u0003\u1002\u0002\u0006\u1002\u0005\n\u100c\t", objects);
            case 3:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse();
            case 4:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AutocompleteExtensionOuterClass$AutocompleteExtension$RpcResponse.class) {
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
