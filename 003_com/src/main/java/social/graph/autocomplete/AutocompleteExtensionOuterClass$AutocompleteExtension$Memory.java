package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$Memory extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AutocompleteExtensionOuterClass$AutocompleteExtension$Memory DEFAULT_INSTANCE = new AutocompleteExtensionOuterClass$AutocompleteExtension$Memory();
    private static volatile Parser PARSER;
    public int bitField0_;
    public long memoryUsedBytes_;
    public long memoryAverageUsedBytes_;
    public int label_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AutocompleteExtensionOuterClass$AutocompleteExtension$Memory.class, DEFAULT_INSTANCE);
    }

    private AutocompleteExtensionOuterClass$AutocompleteExtension$Memory() {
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
                Object[] objects = new Object[]{"bitField0_", "label_", LoggingEnums$MemoryLabelEnum$MemoryLabel$MemoryLabelVerifier.INSTANCE, "memoryUsedBytes_", "memoryAverageUsedBytes_",};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000c\u0000\u0002\u0002\u0001\u0003\u0002\u0002", objects);
            case 3:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$Memory();
            case 4:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$Memory$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(AutocompleteExtensionOuterClass$AutocompleteExtension$Memory.class) {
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
