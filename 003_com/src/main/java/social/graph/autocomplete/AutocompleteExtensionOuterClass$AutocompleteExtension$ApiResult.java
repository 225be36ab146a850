package social.graph.autocomplete;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult DEFAULT_INSTANCE = new AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult();
    private static volatile Parser PARSER;
    public int bitField0_;
    // Set by the populous loggers; not part of this message's wire schema here (kept in memory).
    public int queryLength_;
    public int itemCount_;
    public int cacheStatusAtQuery_;
    public int cacheStatusAtResult_;
    public int dataSource_;
    public int resultIndex_;
    public int status_;
    public int label_;
    public AutocompleteExtensionOuterClass$AutocompleteExtension$Resources resources_;
    public long latencyUsec_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult.class, DEFAULT_INSTANCE);
    }

    private AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult() {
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
                Object[] objects = new Object[]{"bitField0_", "label_", LoggingEnums$ApiLabelEnum$ApiLabel$ApiLabelVerifier.INSTANCE, "status_", LoggingEnums$ApiStatusEnum$ApiStatus$ApiStatusVerifier.INSTANCE, "latencyUsec_", "resultIndex_", "cacheStatusAtQuery_", LoggingEnums$CacheStatusEnum$CacheStatus$CacheStatusVerifier.INSTANCE, "cacheStatusAtResult_", LoggingEnums$CacheStatusEnum$CacheStatus$CacheStatusVerifier.INSTANCE, "dataSource_", LoggingEnums$DataSourceEnum$DataSource$DataSourceVerifier.INSTANCE, "itemCount_", "resources_",};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u000c\u0000\u0002\u000c\u0001\u0003\u0002\u0002\u0004\u0004\u0003\u0005\u000c\u0004\u0006\u000c\u0005\u0007\u000c\u0006\u0008\u0004\u0007\t\t\u0008", objects);
            case 3:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult();
            case 4:
                return new AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(AutocompleteExtensionOuterClass$AutocompleteExtension$ApiResult.class) {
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
