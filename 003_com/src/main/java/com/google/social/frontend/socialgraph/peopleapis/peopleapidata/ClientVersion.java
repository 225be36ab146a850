package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClientVersion extends GeneratedMessageLite<ClientVersion, ClientVersion.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ClientVersion> PARSER;
    public static final ClientVersion DEFAULT_INSTANCE;
    public int bitField0_;
    public String clientType_;
    public String clientVersion_;
    
    private ClientVersion() {
        this.clientType_ = "";
        this.clientVersion_ = "";
    }
    
    public static Builder newBuilder() {
        return ClientVersion.DEFAULT_INSTANCE.createBuilder();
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
                final Object[] array = { "bitField0_", "clientType_", "clientVersion_" };
                return GeneratedMessageLite.newMessageInfo(ClientVersion.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0001", array);
            }
            case 3: {
                return new ClientVersion();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return ClientVersion.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<ClientVersion> parser;
                if ((parser = ClientVersion.PARSER) == null) {
                    synchronized (ClientVersion.class) {
                        if ((parser = ClientVersion.PARSER) == null) {
                            ClientVersion.PARSER = (parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ClientVersion>(ClientVersion.DEFAULT_INSTANCE));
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
        DEFAULT_INSTANCE = new ClientVersion();
        GeneratedMessageLite.registerDefaultInstance(ClientVersion.class, DEFAULT_INSTANCE);
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<ClientVersion, Builder> implements MessageLiteOrBuilder
    {
        public final Builder setClientType(final String clientType) {
            this.copyOnWrite();
            final ClientVersion instance = this.instance;
            if (clientType == null) {
                throw new NullPointerException();
            }
            instance.bitField0_ |= 0x1;
            instance.clientType_ = clientType;
            return this;
        }
        
        public final Builder setClientVersion(final String clientVersion) {
            this.copyOnWrite();
            final ClientVersion instance = this.instance;
            if (clientVersion == null) {
                throw new NullPointerException();
            }
            instance.bitField0_ |= 0x2;
            instance.clientVersion_ = clientVersion;
            return this;
        }
        
        Builder() {
            super(ClientVersion.DEFAULT_INSTANCE);
        }
    }
}
