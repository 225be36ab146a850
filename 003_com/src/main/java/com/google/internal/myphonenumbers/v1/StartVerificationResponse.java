package com.google.internal.myphonenumbers.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class StartVerificationResponse extends GeneratedMessageLite<StartVerificationResponse, StartVerificationResponse.Builder> implements MessageLiteOrBuilder {
    public static final StartVerificationResponse DEFAULT_INSTANCE;
    private static volatile Parser<StartVerificationResponse> PARSER;
    public long requestId_;
    public ByteString sessionData_ = ByteString.EMPTY;

    public final long getRequestId() {
        return requestId_;
    }

    public final ByteString getSessionData() {
        return sessionData_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StartVerificationResponse, Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(StartVerificationResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        StartVerificationResponse startVerificationResponse = new StartVerificationResponse();
        DEFAULT_INSTANCE = startVerificationResponse;
        GeneratedMessageLite.defaultInstanceMap.put(StartVerificationResponse.class, startVerificationResponse);
    }

    private StartVerificationResponse() {
    }

    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        Object obj2;
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u0002\u0003\n", new Object[]{"requestId_", "sessionData_"});
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new Builder();
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 == 6) {
                Parser<StartVerificationResponse> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (StartVerificationResponse.class) {
                    Parser<StartVerificationResponse> parser2 = PARSER;
                    obj2 = parser2;
                    if (parser2 == null) {
                        DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = defaultInstanceBasedParser;
                        obj2 = defaultInstanceBasedParser;
                    }
                }
                return obj2;
            } else {
                throw new UnsupportedOperationException();
            }
        } else {
            return new StartVerificationResponse();
        }
    }
}
