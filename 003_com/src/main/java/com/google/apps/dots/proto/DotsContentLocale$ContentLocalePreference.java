package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsContentLocale$ContentLocalePreference extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsContentLocale$ContentLocalePreference DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsContentEditionIdProtos$DotsContentEditionId dotsContentEditionId_;
    public int level_;

    static {
        DotsContentLocale$ContentLocalePreference dotsContentLocale$ContentLocalePreference = new DotsContentLocale$ContentLocalePreference();
        DEFAULT_INSTANCE = dotsContentLocale$ContentLocalePreference;
        GeneratedMessageLite.registerDefaultInstance(DotsContentLocale$ContentLocalePreference.class, dotsContentLocale$ContentLocalePreference);
    }

    private DotsContentLocale$ContentLocalePreference() {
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
                Object[] objArr = {"bitField0_", "level_", DotsContentLocale$ContentLocalePreference$PreferenceLevel$PreferenceLevelVerifier.INSTANCE, "dotsContentEditionId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u1009\u0001", objArr);
            case 3:
                return new DotsContentLocale$ContentLocalePreference();
            case 4:
                return new DotsContentLocale$ContentLocalePreference$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsContentLocale$ContentLocalePreference.class) {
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
