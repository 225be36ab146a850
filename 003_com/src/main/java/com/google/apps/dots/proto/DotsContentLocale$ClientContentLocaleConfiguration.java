package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsContentLocale$ClientContentLocaleConfiguration extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsContentLocale$ClientContentLocaleConfiguration DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList locales_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DotsContentLocale$ClientContentLocaleConfiguration dotsContentLocale$ClientContentLocaleConfiguration = new DotsContentLocale$ClientContentLocaleConfiguration();
        DEFAULT_INSTANCE = dotsContentLocale$ClientContentLocaleConfiguration;
        GeneratedMessageLite.registerDefaultInstance(DotsContentLocale$ClientContentLocaleConfiguration.class, dotsContentLocale$ClientContentLocaleConfiguration);
    }

    private DotsContentLocale$ClientContentLocaleConfiguration() {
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
                Object[] objArr = {"locales_", DotsContentLocale$ClientContentLocale.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objArr);
            case 3:
                return new DotsContentLocale$ClientContentLocaleConfiguration();
            case 4:
                return new DotsContentLocale$ClientContentLocaleConfiguration$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsContentLocale$ClientContentLocaleConfiguration.class) {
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
