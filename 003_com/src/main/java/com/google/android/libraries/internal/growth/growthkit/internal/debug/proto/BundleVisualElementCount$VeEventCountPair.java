package com.google.android.libraries.internal.growth.growthkit.internal.debug.proto;

import com.google.identity.growth.proto.Promotion$VisualElementEvent;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BundleVisualElementCount$VeEventCountPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BundleVisualElementCount$VeEventCountPair DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int count_;
    public Promotion$VisualElementEvent veEvent_;

    static {
        BundleVisualElementCount$VeEventCountPair veEventCountPair = new BundleVisualElementCount$VeEventCountPair();
        DEFAULT_INSTANCE = veEventCountPair;
        GeneratedMessageLite.registerDefaultInstance(BundleVisualElementCount$VeEventCountPair.class, veEventCountPair);
    }

    private BundleVisualElementCount$VeEventCountPair() {}

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object extra) {
        GeneratedMessageLite$DefaultInstanceBasedParser newParser;
        Object[] fieldInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                fieldInfo = new Object[]{"bitField0_", "veEvent_", "count_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1004\u0001", fieldInfo);
            case 3:
                return new BundleVisualElementCount$VeEventCountPair();
            case 4:
                return new BundleVisualElementCount$VeEventCountPair$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BundleVisualElementCount$VeEventCountPair.class) {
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
