package com.google.identity.oauthintegrations.v1;

import com.google.identity.oauthintegrations.common.Claim;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ListAdapter$Converter;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class SelectionInfo extends GeneratedMessageLite<SelectionInfo, SelectionInfo.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<SelectionInfo> PARSER;
    public int bitField0_;
    public static final SelectionInfo DEFAULT_INSTANCE;
    public Internal$IntList createAccountRequiredClaims_ = IntArrayList.EMPTY_LIST;
    public static final Internal$ListAdapter$Converter<Integer, Claim> createAccountRequiredClaims_converter_ = new Internal$ListAdapter$Converter<Integer, Claim>() {
        @Override // com.google.protobuf.Internal$ListAdapter$Converter
        public final Claim convert(Integer obj) {
            int intValue = obj.intValue();
            Claim forNumber = Claim.forNumber(intValue);
            return forNumber == null ? Claim.UNRECOGNIZED : forNumber;
        }
    };
    public Internal$IntList createAccountOptionalClaims_ = IntArrayList.EMPTY_LIST;
    public static final Internal$ListAdapter$Converter<Integer, Claim> createAccountOptionalClaims_converter_ = new Internal$ListAdapter$Converter<Integer, Claim>() {
        @Override // com.google.protobuf.Internal$ListAdapter$Converter
        public final Claim convert(Integer obj) {
            int intValue = obj.intValue();
            Claim forNumber = Claim.forNumber(intValue);
            return forNumber == null ? Claim.UNRECOGNIZED : forNumber;
        }
    };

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
                Object[] objArr = {"bitField0_", "createAccountRequiredClaims_", "createAccountOptionalClaims_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0003\u0004\u0002\u0000\u0002\u0000\u0003,\u0004,", objArr);
            case 3:
                return new SelectionInfo();
            case 4:
                return new SelectionInfo.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<SelectionInfo> parser = PARSER;
                obj = parser;
                if (parser == null) {
                    synchronized (SelectionInfo.class) {
                        Parser<SelectionInfo> parser2 = PARSER;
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
        SelectionInfo selectionInfo = new SelectionInfo();
        DEFAULT_INSTANCE = selectionInfo;
        GeneratedMessageLite.defaultInstanceMap.put(SelectionInfo.class, selectionInfo);
    }

    private SelectionInfo() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SelectionInfo, SelectionInfo.Builder> implements MessageLiteOrBuilder {
        Builder() {
            super(SelectionInfo.DEFAULT_INSTANCE);
        }
    }
}
