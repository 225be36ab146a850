package com.google.identity.growth.logging.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The growth log of the client: its promotion event, numbered after its has-bit (the DSL's bit 26;
 * no copy of the schema gives the number).
 */
public final class Client$GrowthMetricsLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Client$GrowthMetricsLog DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Client$PromoEvent promoEvent_;

    static {
        Client$GrowthMetricsLog defaultInstance = new Client$GrowthMetricsLog();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Client$GrowthMetricsLog.class, defaultInstance);
    }

    private Client$GrowthMetricsLog() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u001b\u001b\u0001\u0000\u0000\u0000\u001b\u1009\u001a", new Object[]{"bitField0_", "promoEvent_"});
            case 3:
                return new Client$GrowthMetricsLog();
            case 4:
                return new Client$GrowthMetricsLog$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Client$GrowthMetricsLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
