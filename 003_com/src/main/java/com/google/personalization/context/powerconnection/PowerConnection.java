package com.google.personalization.context.powerconnection;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PowerConnection extends GeneratedMessageLite<PowerConnection, PowerConnection.Builder> implements MessageLiteOrBuilder {
    public static final PowerConnection DEFAULT_INSTANCE = new PowerConnection();
    private static volatile Parser<PowerConnection> PARSER;

    public enum State implements Internal$EnumLite {
        UNKNOWN(0),
        DISCONNECTED(1),
        CONNECTED_USB(2),
        CONNECTED_AC(3),
        CONNECTED_WIRELESS(4);
        
        public final int value;

        public final int getNumber() {
            return this.value;
        }

        public static State forNumber(int i) {
            switch (i) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return DISCONNECTED;
                case 2:
                    return CONNECTED_USB;
                case 3:
                    return CONNECTED_AC;
                case 4:
                    return CONNECTED_WIRELESS;
                default:
                    return null;
            }
        }

        private State(int i) {
            this.value = i;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PowerConnection, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(PowerConnection.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(PowerConnection.class, DEFAULT_INSTANCE);
    }

    private PowerConnection() {
    }

    // Generated-message operations, selected by the 1-based method ordinal.
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\0", new Object[0]);
            case 3:
                return new PowerConnection();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PowerConnection> parser = PARSER;
                if (parser == null) {
                    synchronized (PowerConnection.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
