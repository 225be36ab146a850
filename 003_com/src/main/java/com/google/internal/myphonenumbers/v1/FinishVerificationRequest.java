package com.google.internal.myphonenumbers.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class FinishVerificationRequest extends GeneratedMessageLite<FinishVerificationRequest, FinishVerificationRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<FinishVerificationRequest> PARSER;
    public int discoverability_;
    public long requestId_;
    public Service service_;
    public static final FinishVerificationRequest DEFAULT_INSTANCE = new FinishVerificationRequest();
    public String verificationCode_ = "";
    public ByteString sessionData_ = ByteString.EMPTY;

    private FinishVerificationRequest() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int method, Object arg1) {
        Object obj;
        switch (method - 1) {
            case 0:
                obj = (byte) 1;
                break;
            case 1:
                obj = null;
                break;
            case 2:
                Object[] objArr = {"requestId_", "verificationCode_", "service_", "discoverability_", "sessionData_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0006\u0005\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\t\u0004\f\u0006\n", objArr);
            case 3:
                return new FinishVerificationRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<FinishVerificationRequest> parser = PARSER;
                obj = parser;
                if (parser == null) {
                    synchronized (FinishVerificationRequest.class) {
                        Parser<FinishVerificationRequest> parser2 = PARSER;
                        obj = parser2;
                        if (parser2 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            obj = defaultInstanceBasedParser;
                            break;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(FinishVerificationRequest.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FinishVerificationRequest, FinishVerificationRequest.Builder> implements MessageLiteOrBuilder {
        public final Builder setRequestId(long requestId) {
            copyOnWrite();
            instance.requestId_ = requestId;
            return this;
        }

        public final Builder setVerificationCode(String verificationCode) {
            copyOnWrite();
            instance.verificationCode_ = verificationCode;
            return this;
        }

        public final Builder setDiscoverability(PhoneNumber.Discoverability discoverability) {
            copyOnWrite();
            instance.discoverability_ = discoverability.getNumber();
            return this;
        }

        public final Builder setSessionData(ByteString sessionData) {
            copyOnWrite();
            instance.sessionData_ = sessionData;
            return this;
        }

        Builder() {
            super(FinishVerificationRequest.DEFAULT_INSTANCE);
        }
    }
}
