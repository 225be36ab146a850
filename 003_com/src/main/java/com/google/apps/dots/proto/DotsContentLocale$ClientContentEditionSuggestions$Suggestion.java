package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsContentLocale$ClientContentEditionSuggestions$Suggestion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsContentLocale$ClientContentEditionSuggestions$Suggestion DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public DotsContentLocale$ClientContentLocale contentEdition_;

    static {
        DotsContentLocale$ClientContentEditionSuggestions$Suggestion dotsContentLocale$ClientContentEditionSuggestions$Suggestion = new DotsContentLocale$ClientContentEditionSuggestions$Suggestion();
        DEFAULT_INSTANCE = dotsContentLocale$ClientContentEditionSuggestions$Suggestion;
        GeneratedMessageLite.registerDefaultInstance(DotsContentLocale$ClientContentEditionSuggestions$Suggestion.class, dotsContentLocale$ClientContentEditionSuggestions$Suggestion);
    }

    private DotsContentLocale$ClientContentEditionSuggestions$Suggestion() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object[] objArr;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                objArr = new Object[]{"bitField0_", "contentEdition_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objArr);
            case 3:
                return new DotsContentLocale$ClientContentEditionSuggestions$Suggestion();
            case 4:
                return new DotsContentLocale$ClientContentEditionSuggestions$Suggestion$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsContentLocale$ClientContentEditionSuggestions$Suggestion.class) {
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
