package com.google.android.libraries.internal.growth.growthkit.internal.debug.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BundleVisualElementCount extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BundleVisualElementCount DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList veCountPair_ = emptyProtobufList();

    static {
        BundleVisualElementCount bundleVisualElementCount = new BundleVisualElementCount();
        DEFAULT_INSTANCE = bundleVisualElementCount;
        GeneratedMessageLite.registerDefaultInstance(BundleVisualElementCount.class, bundleVisualElementCount);
    }

    private BundleVisualElementCount() {}

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object extra) {
        GeneratedMessageLite$DefaultInstanceBasedParser newParser;
        Object[] fieldInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                fieldInfo = new Object[]{"veCountPair_", BundleVisualElementCount$VeEventCountPair.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", fieldInfo);
            case 3:
                return new BundleVisualElementCount();
            case 4:
                return new BundleVisualElementCount$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BundleVisualElementCount.class) {
                        parser = PARSER;
                        if (parser == null) {
                            newParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
