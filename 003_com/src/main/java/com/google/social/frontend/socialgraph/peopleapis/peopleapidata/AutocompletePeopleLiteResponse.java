package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.apps.framework.data.proto.DataResponse;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.WireFormat$FieldType;

import java.util.List;

public final class AutocompletePeopleLiteResponse extends GeneratedMessageLite<AutocompletePeopleLiteResponse, AutocompletePeopleLiteResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<AutocompletePeopleLiteResponse> PARSER;
    public static final AutocompletePeopleLiteResponse DEFAULT_INSTANCE = new AutocompletePeopleLiteResponse();
    public static final GeneratedMessageLite.GeneratedExtension<DataResponse, AutocompletePeopleLiteResponse> autocompletePeopleLiteResponse;
    public int bitField0_;
    public AutocompleteStatusLite status_;
    public Internal$ProtobufList<AutocompletionLite> results_ = (Internal$ProtobufList<AutocompletionLite>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(AutocompletePeopleLiteResponse.class, DEFAULT_INSTANCE);
        autocompletePeopleLiteResponse = GeneratedMessageLite.newSingularGeneratedExtension(DataResponse.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 131314583, WireFormat$FieldType.MESSAGE, AutocompletePeopleLiteResponse.class);
    }

    private AutocompletePeopleLiteResponse() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AutocompletePeopleLiteResponse, AutocompletePeopleLiteResponse.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(AutocompletePeopleLiteResponse.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"bitField0_", "results_", AutocompletionLite.class, "status_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0001\u0001\u0001\u041b\u0003\t\u0001", objects);
            case 3:
                return new AutocompletePeopleLiteResponse();
            case 4:
                return new AutocompletePeopleLiteResponse.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AutocompletePeopleLiteResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AutocompletePeopleLiteResponse.class) {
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

    public final List<AutocompletionLite> getResultsList() {
        return this.results_;
    }

    public final boolean hasStatus() {
        return (this.bitField0_ & 2) != 0;
    }

    public final AutocompleteStatusLite getStatus() {
        AutocompleteStatusLite autocompleteStatusLite = this.status_;
        return autocompleteStatusLite == null ? AutocompleteStatusLite.DEFAULT_INSTANCE : autocompleteStatusLite;
    }
}
