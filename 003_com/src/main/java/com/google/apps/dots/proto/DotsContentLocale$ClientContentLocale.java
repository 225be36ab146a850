package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsContentLocale$ClientContentLocale extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsContentLocale$ClientContentLocale DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean isDefault_;
    public float suggestionScore_;
    public String dotsContentEditionId_ = "";
    public String label_ = "";
    public String javaLocaleTag_ = "";

    static {
        DotsContentLocale$ClientContentLocale dotsContentLocale$ClientContentLocale = new DotsContentLocale$ClientContentLocale();
        DEFAULT_INSTANCE = dotsContentLocale$ClientContentLocale;
        GeneratedMessageLite.registerDefaultInstance(DotsContentLocale$ClientContentLocale.class, dotsContentLocale$ClientContentLocale);
    }

    private DotsContentLocale$ClientContentLocale() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"bitField0_", "label_", "isDefault_", "dotsContentEditionId_", "suggestionScore_", "javaLocaleTag_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0002\b\u0005\0\0\0\u0002\u1008\u0002\u0003\u1007\u0003\u0004\u1008\0\u0007\u1001\u0004\b\u1008\u0005", objArr);
            case 3:
                return new DotsContentLocale$ClientContentLocale();
            case 4:
                return new DotsContentLocale$ClientContentLocale$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsContentLocale$ClientContentLocale.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
