package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.apps.framework.data.proto.DataRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat$FieldType;

public final class AutocompletePeopleLiteRequest extends GeneratedMessageLite<AutocompletePeopleLiteRequest, AutocompletePeopleLiteRequest.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<AutocompletePeopleLiteRequest> PARSER;
    public static final AutocompletePeopleLiteRequest DEFAULT_INSTANCE = new AutocompletePeopleLiteRequest();
    public static final GeneratedMessageLite.GeneratedExtension<DataRequest, AutocompletePeopleLiteRequest> autocompletePeopleLiteRequest;
    public int bitField0_;
    public ClientVersion clientVersion_;
    public String query_ = "";
    public String client_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AutocompletePeopleLiteRequest.class, DEFAULT_INSTANCE);
        autocompletePeopleLiteRequest = GeneratedMessageLite.newSingularGeneratedExtension(DataRequest.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 131314583, WireFormat$FieldType.MESSAGE, AutocompletePeopleLiteRequest.class);
    }

    private AutocompletePeopleLiteRequest() {
    }

    public static AutocompletePeopleLiteRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AutocompletePeopleLiteRequest, AutocompletePeopleLiteRequest.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(AutocompletePeopleLiteRequest.DEFAULT_INSTANCE);
        }

        public final AutocompletePeopleLiteRequest.Builder setClient(String client) {
            copyOnWrite();
            AutocompletePeopleLiteRequest autocompletePeopleLiteRequest = this.instance;
            if (client == null) {
                throw new NullPointerException();
            }
            autocompletePeopleLiteRequest.bitField0_ |= 2;
            autocompletePeopleLiteRequest.client_ = client;
            return this;
        }

        public final AutocompletePeopleLiteRequest.Builder setClientVersion(ClientVersion.Builder builder) {
            copyOnWrite();
            AutocompletePeopleLiteRequest autocompletePeopleLiteRequest = this.instance;
            autocompletePeopleLiteRequest.clientVersion_ = (ClientVersion) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
            autocompletePeopleLiteRequest.bitField0_ |= 16;
            return this;
        }

        public final AutocompletePeopleLiteRequest.Builder setQuery(String query) {
            copyOnWrite();
            AutocompletePeopleLiteRequest autocompletePeopleLiteRequest = this.instance;
            if (query == null) {
                throw new NullPointerException();
            }
            autocompletePeopleLiteRequest.bitField0_ |= 1;
            autocompletePeopleLiteRequest.query_ = query;
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"bitField0_", "query_", "client_", "clientVersion_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\t\u0003\u0000\u0000\u0000\u0001\b\u0000\u0004\b\u0001\t\t\u0004", objects);
            case 3:
                return new AutocompletePeopleLiteRequest();
            case 4:
                return new AutocompletePeopleLiteRequest.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AutocompletePeopleLiteRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AutocompletePeopleLiteRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
