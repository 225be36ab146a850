package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsContentLocale$ClientContentEditionSuggestions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsContentLocale$ClientContentEditionSuggestions DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList suggestions_ = GeneratedMessageLite.emptyProtobufList();

    static {
        DotsContentLocale$ClientContentEditionSuggestions dotsContentLocale$ClientContentEditionSuggestions = new DotsContentLocale$ClientContentEditionSuggestions();
        DEFAULT_INSTANCE = dotsContentLocale$ClientContentEditionSuggestions;
        GeneratedMessageLite.registerDefaultInstance(DotsContentLocale$ClientContentEditionSuggestions.class, dotsContentLocale$ClientContentEditionSuggestions);
    }

    private DotsContentLocale$ClientContentEditionSuggestions() {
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
                Object[] objArr = {"suggestions_", DotsContentLocale$ClientContentEditionSuggestions$Suggestion.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objArr);
            case 3:
                return new DotsContentLocale$ClientContentEditionSuggestions();
            case 4:
                return new DotsContentLocale$ClientContentEditionSuggestions$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsContentLocale$ClientContentEditionSuggestions.class) {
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
