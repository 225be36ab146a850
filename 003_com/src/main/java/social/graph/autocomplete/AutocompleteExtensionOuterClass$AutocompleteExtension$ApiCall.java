package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall DEFAULT_INSTANCE = new AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall();
    private static volatile Parser PARSER;
    public int bitField0_;
    // Set by the populous loggers; not part of this message's wire schema here (kept in memory).
    public int queryLength_;
    public int itemCount_;
    public int label_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall.class, DEFAULT_INSTANCE);
    }

    private AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall() {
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
                Object[] objects = new Object[]{"bitField0_", "label_", LoggingEnums$ApiLabelEnum$ApiLabel$ApiLabelVerifier.INSTANCE, "itemCount_",};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000c\u0000\u0002\u0004\u0001", objects);
            case 3:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall();
            case 4:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(AutocompleteExtensionOuterClass$AutocompleteExtension$ApiCall.class) {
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
