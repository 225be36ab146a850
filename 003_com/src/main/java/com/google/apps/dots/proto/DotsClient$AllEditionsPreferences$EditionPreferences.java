package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The reader's choice in one edition: the index of the group selected there.
 */
public final class DotsClient$AllEditionsPreferences$EditionPreferences extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsClient$AllEditionsPreferences$EditionPreferences DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String appId_;
    public int selectedIndex_;

    static {
        DotsClient$AllEditionsPreferences$EditionPreferences message = new DotsClient$AllEditionsPreferences$EditionPreferences();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsClient$AllEditionsPreferences$EditionPreferences.class, message);
    }

    private DotsClient$AllEditionsPreferences$EditionPreferences() {
        this.appId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "appId_", "selectedIndex_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001", objects);
            case 3:
                return new DotsClient$AllEditionsPreferences$EditionPreferences();
            case 4:
                return new DotsClient$AllEditionsPreferences$EditionPreferences$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsClient$AllEditionsPreferences$EditionPreferences.class) {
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
}
