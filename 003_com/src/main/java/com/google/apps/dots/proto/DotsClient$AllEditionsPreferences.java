package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The reader's choices in each edition, one entry per edition.
 */
public final class DotsClient$AllEditionsPreferences extends GeneratedMessageLite<DotsClient$AllEditionsPreferences, DotsClient$AllEditionsPreferences$Builder> implements MessageLiteOrBuilder {
    public static final DotsClient$AllEditionsPreferences DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList<DotsClient$AllEditionsPreferences$EditionPreferences> editionPreference_;

    static {
        DotsClient$AllEditionsPreferences message = new DotsClient$AllEditionsPreferences();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$AllEditionsPreferences.class, message);
    }

    private DotsClient$AllEditionsPreferences() {
        this.editionPreference_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"editionPreference_", DotsClient$AllEditionsPreferences$EditionPreferences.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new DotsClient$AllEditionsPreferences();
            case 4:
                return new DotsClient$AllEditionsPreferences$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$AllEditionsPreferences.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    public final void ensureEditionPreferenceIsMutable() {
        Internal$ProtobufList<DotsClient$AllEditionsPreferences$EditionPreferences> list = this.editionPreference_;
        if (!list.isModifiable()) {
            this.editionPreference_ = GeneratedMessageLite.mutableCopy(list);
        }
    }
}
