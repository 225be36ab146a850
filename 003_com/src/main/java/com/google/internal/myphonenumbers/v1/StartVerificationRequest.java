package com.google.internal.myphonenumbers.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class StartVerificationRequest extends GeneratedMessageLite<StartVerificationRequest, StartVerificationRequest.Builder> implements MessageLiteOrBuilder {
    public static final StartVerificationRequest DEFAULT_INSTANCE;
    private static volatile Parser<StartVerificationRequest> PARSER;
    public int bitField0_;
    public int intendedDiscoverability_;
    public String phoneNumber_ = "";
    public String billingInfo_ = "";
    public String localizedMessageTemplate_ = "";
    public Internal$ProtobufList<Consent> presentedConsent_ = (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public ByteString sessionData_ = ByteString.EMPTY;
    public int verificationMethod_;

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StartVerificationRequest, Builder> implements MessageLiteOrBuilder {
        public final Builder setVerificationMethod(VerificationMethod verificationMethod) {
            copyOnWrite();
            instance.verificationMethod_ = verificationMethod.getNumber();
            return this;
        }

        public final Builder setBillingInfo(String billingInfo) {
            copyOnWrite();
            instance.billingInfo_ = billingInfo;
            return this;
        }

        public final Builder setLocalizedMessageTemplate(String localizedMessageTemplate) {
            copyOnWrite();
            instance.localizedMessageTemplate_ = localizedMessageTemplate;
            return this;
        }

        public final Builder setSessionData(ByteString sessionData) {
            copyOnWrite();
            instance.sessionData_ = sessionData;
            return this;
        }

        public final Builder addAllPresentedConsent(Iterable<? extends Consent> consents) {
            copyOnWrite();
            StartVerificationRequest request = instance;
            if (!request.presentedConsent_.isModifiable()) {
                request.presentedConsent_ = GeneratedMessageLite.mutableCopy(request.presentedConsent_);
            }
            for (Consent consent : consents) {
                request.presentedConsent_.add(consent);
            }
            return this;
        }

        public final Builder setIntendedDiscoverability(PhoneNumber.Discoverability discoverability) {
            copyOnWrite();
            instance.intendedDiscoverability_ = discoverability.getNumber();
            return this;
        }

        public final Builder setPhoneNumber(String phoneNumber) {
            copyOnWrite();
            instance.phoneNumber_ = phoneNumber;
            return this;
        }

        Builder() {
            super(StartVerificationRequest.DEFAULT_INSTANCE);
        }
    }

    public enum VerificationMethod implements Internal$EnumLite {
        UNSPECIFIED(0),
        SMS(1),
        PHONE_CALL(2),
        UNRECOGNIZED(-1);
        
        private final int value;

        private VerificationMethod(int i) {
            this.value = i;
        }

        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    static {
        StartVerificationRequest startVerificationRequest = new StartVerificationRequest();
        DEFAULT_INSTANCE = startVerificationRequest;
        GeneratedMessageLite.defaultInstanceMap.put(StartVerificationRequest.class, startVerificationRequest);
    }

    private StartVerificationRequest() {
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
            return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\b\u0007\u0000\u0001\u0000\u0001\u0208\u0002\f\u0003\u0208\u0005\u0208\u0006\f\u0007\u001b\b\n", new Object[]{"bitField0_", "phoneNumber_", "verificationMethod_", "billingInfo_", "localizedMessageTemplate_", "intendedDiscoverability_", "presentedConsent_", Consent.class, "sessionData_"});
        } else if (i2 != 3) {
            if (i2 == 4) {
                return new Builder();
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 == 6) {
                Parser<StartVerificationRequest> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (StartVerificationRequest.class) {
                    Parser<StartVerificationRequest> parser2 = PARSER;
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
            return new StartVerificationRequest();
        }
    }
}
