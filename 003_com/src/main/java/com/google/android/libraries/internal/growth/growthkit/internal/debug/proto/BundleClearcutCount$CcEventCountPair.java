package com.google.android.libraries.internal.growth.growthkit.internal.debug.proto;

import com.google.identity.growth.proto.Promotion$ClearcutEvent;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BundleClearcutCount$CcEventCountPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BundleClearcutCount$CcEventCountPair DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Promotion$ClearcutEvent ccEvent_;
    public int count_;

    static {
        BundleClearcutCount$CcEventCountPair ccEventCountPair = new BundleClearcutCount$CcEventCountPair();
        DEFAULT_INSTANCE = ccEventCountPair;
        GeneratedMessageLite.registerDefaultInstance(BundleClearcutCount$CcEventCountPair.class, ccEventCountPair);
    }

    private BundleClearcutCount$CcEventCountPair() {}

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object extra) {
        GeneratedMessageLite$DefaultInstanceBasedParser newParser;
        Object[] fieldInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                fieldInfo = new Object[]{"bitField0_", "ccEvent_", "count_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1004\u0001", fieldInfo);
            case 3:
                return new BundleClearcutCount$CcEventCountPair();
            case 4:
                return new BundleClearcutCount$CcEventCountPair$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BundleClearcutCount$CcEventCountPair.class) {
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
