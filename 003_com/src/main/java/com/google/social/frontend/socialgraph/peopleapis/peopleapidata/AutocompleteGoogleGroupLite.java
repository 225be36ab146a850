package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.apps.people.oz.apiary.ext.proto.MergedPerson;
import com.google.apps.people.oz.apiary.ext.proto.MergedPersonExtensions;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

import java.util.List;

public final class AutocompleteGoogleGroupLite extends GeneratedMessageLite<AutocompleteGoogleGroupLite, AutocompleteGoogleGroupLite.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<AutocompleteGoogleGroupLite> PARSER;
    public static final AutocompleteGoogleGroupLite DEFAULT_INSTANCE = new AutocompleteGoogleGroupLite();
    public int bitField0_;
    public MergedPersonExtensions.GoogleGroupExtendedData extendedData_;
    public String personId_ = "";
    public Internal$ProtobufList<MergedPerson.Name> names_ = (Internal$ProtobufList<MergedPerson.Name>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public Internal$ProtobufList<MergedPerson.Email> emails_ = (Internal$ProtobufList<MergedPerson.Email>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(AutocompleteGoogleGroupLite.class, DEFAULT_INSTANCE);
    }

    private AutocompleteGoogleGroupLite() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AutocompleteGoogleGroupLite, AutocompleteGoogleGroupLite.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(AutocompleteGoogleGroupLite.DEFAULT_INSTANCE);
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
                Object[] objects = {"bitField0_", "personId_", "names_", MergedPerson.Name.class, "emails_", MergedPerson.Email.class, "extendedData_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0002\u0002\u0001\b\u0000\u0003\u041b\u0004\u041b\u0005\t\u0001", objects);
            case 3:
                return new AutocompleteGoogleGroupLite();
            case 4:
                return new AutocompleteGoogleGroupLite.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AutocompleteGoogleGroupLite> parser = PARSER;
                if (parser == null) {
                    synchronized (AutocompleteGoogleGroupLite.class) {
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

    public final boolean hasPersonId() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getPersonId() {
        return this.personId_;
    }

    public final List<MergedPerson.Name> getNamesList() {
        return this.names_;
    }

    public final List<MergedPerson.Email> getEmailsList() {
        return this.emails_;
    }

    public final MergedPersonExtensions.GoogleGroupExtendedData getExtendedData() {
        MergedPersonExtensions.GoogleGroupExtendedData googleGroupExtendedData = this.extendedData_;
        return googleGroupExtendedData == null ? MergedPersonExtensions.GoogleGroupExtendedData.DEFAULT_INSTANCE : googleGroupExtendedData;
    }
}
