package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CertificateParams extends GeneratedMessageLite<CertificateParams, CertificateParams.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<CertificateParams> PARSER;
    public static final CertificateParams DEFAULT_INSTANCE;
    public Internal$IntList requestCertificates_;
    
    private CertificateParams() {
        this.requestCertificates_ = IntArrayList.EMPTY_LIST;
    }
    
    public static Builder newBuilder() {
        return CertificateParams.DEFAULT_INSTANCE.createBuilder();
    }
    
    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(final int methodToInvoke, final Object o) {
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array = { "requestCertificates_", RequestCertificates.internalGetVerifier() };
                return GeneratedMessageLite.newMessageInfo(CertificateParams.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001e", array);
            }
            case 3: {
                return new CertificateParams();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return CertificateParams.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<CertificateParams> parser;
                if ((parser = CertificateParams.PARSER) == null) {
                    synchronized (CertificateParams.class) {
                        if ((parser = CertificateParams.PARSER) == null) {
                            CertificateParams.PARSER = (parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CertificateParams>(CertificateParams.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new CertificateParams();
        GeneratedMessageLite.registerDefaultInstance(CertificateParams.class, DEFAULT_INSTANCE);
    }
    
    public enum RequestCertificates implements Internal$EnumLite
    {
        REQUEST_CERTIFICATES_UNKNOWN(0), 
        SMIME_EMAIL_CERTIFICATE(1);
        
        public final int value;
        
        @Override
        public final int getNumber() {
            return this.value;
        }
        
        @Override
        public final String toString() {
            return "<" + RequestCertificates.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.getNumber() + " name=" + this.name() + ">";
        }
        
        public static RequestCertificates forNumber(final int n) {
            switch (n) {
                case 0: {
                    return RequestCertificates.REQUEST_CERTIFICATES_UNKNOWN;
                }
                case 1: {
                    return RequestCertificates.SMIME_EMAIL_CERTIFICATE;
                }
                default: {
                    return null;
                }
            }
        }
        
        public static Internal$EnumVerifier internalGetVerifier() {
            return CertificateParams$RequestCertificates$RequestCertificatesVerifier.INSTANCE;
        }
        
        private RequestCertificates(final int value) {
            this.value = value;
        }
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<CertificateParams, Builder> implements MessageLiteOrBuilder
    {
        Builder() {
            super(CertificateParams.DEFAULT_INSTANCE);
        }

        public final Builder addRequestCertificates(final RequestCertificates certificates) {
            this.copyOnWrite();
            final CertificateParams instance = this.instance;
            if (certificates == null) {
                throw new NullPointerException();
            }
            if (!instance.requestCertificates_.isModifiable()) {
                instance.requestCertificates_ = GeneratedMessageLite.mutableCopy(instance.requestCertificates_);
            }
            instance.requestCertificates_.addInt(certificates.value);
            return this;
        }
    }
}
