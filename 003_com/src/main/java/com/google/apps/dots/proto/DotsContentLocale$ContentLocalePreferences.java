package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsContentLocale$ContentLocalePreferences extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsContentLocale$ContentLocalePreferences DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList preferences_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DotsContentLocale$ContentLocalePreferences dotsContentLocale$ContentLocalePreferences = new DotsContentLocale$ContentLocalePreferences();
        DEFAULT_INSTANCE = dotsContentLocale$ContentLocalePreferences;
        GeneratedMessageLite.registerDefaultInstance(DotsContentLocale$ContentLocalePreferences.class, dotsContentLocale$ContentLocalePreferences);
    }

    private DotsContentLocale$ContentLocalePreferences() {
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
                Object[] objArr = {"preferences_", DotsContentLocale$ContentLocalePreference.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objArr);
            case 3:
                return new DotsContentLocale$ContentLocalePreferences();
            case 4:
                return new DotsContentLocale$ContentLocalePreferences$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsContentLocale$ContentLocalePreferences.class) {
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
