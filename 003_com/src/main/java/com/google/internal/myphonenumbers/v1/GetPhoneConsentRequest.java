package com.google.internal.myphonenumbers.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ListAdapter$Converter;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class GetPhoneConsentRequest extends GeneratedMessageLite<GetPhoneConsentRequest, GetPhoneConsentRequest.Builder> implements MessageLiteOrBuilder {
    public int app_;
    public int bitField0_;
    public Internal$IntList productContext_ = IntArrayList.EMPTY_LIST;
    public static final GetPhoneConsentRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetPhoneConsentRequest> PARSER;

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
                Object[] objArr = {"bitField0_", "productContext_", "app_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001,\u0002\f", objArr);
            case 3:
                return new GetPhoneConsentRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GetPhoneConsentRequest> parser = PARSER;
                obj = parser;
                if (parser == null) {
                    synchronized (GetPhoneConsentRequest.class) {
                        Parser<GetPhoneConsentRequest> parser2 = PARSER;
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
        // Converter for productContext_ values; the instance is not kept.
        new Internal$ListAdapter$Converter<Integer, ProductContext>() {
            @Override // com.google.protobuf.Internal$ListAdapter$Converter
            public final ProductContext convert(Integer obj) {
                ProductContext context = ProductContext.forNumber(obj);
                return context == null ? ProductContext.UNRECOGNIZED : context;
            }
        };
        DEFAULT_INSTANCE = new GetPhoneConsentRequest();
        GeneratedMessageLite.defaultInstanceMap.put(GetPhoneConsentRequest.class, DEFAULT_INSTANCE);
    }

    private GetPhoneConsentRequest() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetPhoneConsentRequest, GetPhoneConsentRequest.Builder> implements MessageLiteOrBuilder {
        public final Builder addProductContext(ProductContext productContext) {
            copyOnWrite();
            GetPhoneConsentRequest request = instance;
            if (!request.productContext_.isModifiable()) {
                request.productContext_ = GeneratedMessageLite.mutableCopy(request.productContext_);
            }
            request.productContext_.addInt(productContext.getNumber());
            return this;
        }

        public final Builder setApp(Service.Type app) {
            copyOnWrite();
            instance.app_ = app.getNumber();
            return this;
        }

        Builder() {
            super(GetPhoneConsentRequest.DEFAULT_INSTANCE);
        }
    }
}
