package com.google.android.libraries.internal.growth.growthkit.internal.debug.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BundleClearcutCount extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BundleClearcutCount DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList ccCountPair_ = emptyProtobufList();

    static {
        BundleClearcutCount bundleClearcutCount = new BundleClearcutCount();
        DEFAULT_INSTANCE = bundleClearcutCount;
        GeneratedMessageLite.registerDefaultInstance(BundleClearcutCount.class, bundleClearcutCount);
    }

    private BundleClearcutCount() {}

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object extra) {
        GeneratedMessageLite$DefaultInstanceBasedParser newParser;
        Object[] fieldInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                fieldInfo = new Object[]{"ccCountPair_", BundleClearcutCount$CcEventCountPair.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", fieldInfo);
            case 3:
                return new BundleClearcutCount();
            case 4:
                return new BundleClearcutCount$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BundleClearcutCount.class) {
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
