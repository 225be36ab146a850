package com.google.android.libraries.internal.growth.growthkit.internal.debug.proto;

import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EvalResult extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EvalResult DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public PromoProvider$GetPromosResponse$Promotion promotion_;
    public long timestamp_;
    public String account_ = "";
    public String reason_ = "";

    static {
        EvalResult evalResult = new EvalResult();
        DEFAULT_INSTANCE = evalResult;
        GeneratedMessageLite.registerDefaultInstance(EvalResult.class, evalResult);
    }

    private EvalResult() {}

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object extra) {
        GeneratedMessageLite$DefaultInstanceBasedParser newParser;
        Object[] fieldInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                fieldInfo = new Object[]{"bitField0_", "promotion_", "account_", "timestamp_", "reason_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1008\u0003", fieldInfo);
            case 3:
                return new EvalResult();
            case 4:
                return new EvalResult$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EvalResult.class) {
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
