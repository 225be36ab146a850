package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest DEFAULT_INSTANCE = new AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest();
    public int bitField0_;
    public int label_;
    public int networkState_;
    public long requestBytes_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest.class, DEFAULT_INSTANCE);
    }

    private AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "label_", LoggingEnums$RpcLabelEnum$RpcLabel$RpcLabelVerifier.INSTANCE, "requestBytes_", "networkState_", LoggingEnums.NetworkStateEnum.NetworkState.internalGetVerifier()};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u100c\u0000\u0003\u1002\u0002\u0004\u100c\u0003", objects);
            case 3:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest();
            case 4:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AutocompleteExtensionOuterClass$AutocompleteExtension$RpcRequest.class) {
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
