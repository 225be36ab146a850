package com.google.identity.growth.logging.proto;

import com.google.notifications.backend.logging.TargetLog;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntListAdapter$IntConverter;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A promotion's event in the growth log: the fields its DSL sets, numbered after their has-bits
 * (bits 6, 9, 11, 16 and 17; no copy of the schema gives the numbers).
 */
public final class Client$PromoEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Client$PromoEvent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /** Reads a targeting rule's unmet reason by its number (the DSL names the converter only). */
    public static final Internal$IntListAdapter$IntConverter targetingRuleNotSatisfiedReason_converter_ = number -> number;
    public int bitField0_;
    public String clientId_ = "";
    public int promoNotShownReason_;
    public int userAction_;
    public Client$PromoEvent$DisplayProperties displayProperties_;
    public TargetLog target_;

    static {
        Client$PromoEvent defaultInstance = new Client$PromoEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Client$PromoEvent.class, defaultInstance);
    }

    private Client$PromoEvent() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0007\u0012\u0005\u0000\u0000\u0000\u0007\u1008\u0006\n\u100c\t\u000c\u100c\u000b\u0011\u1009\u0010\u0012\u1009\u0011", new Object[]{"bitField0_", "clientId_", "promoNotShownReason_", "userAction_", "displayProperties_", "target_"});
            case 3:
                return new Client$PromoEvent();
            case 4:
                return new Client$PromoEvent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Client$PromoEvent.class) {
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
