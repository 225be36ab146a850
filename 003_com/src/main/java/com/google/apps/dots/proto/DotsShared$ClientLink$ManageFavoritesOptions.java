package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ClientLink$ManageFavoritesOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ClientLink$ManageFavoritesOptions DEFAULT_INSTANCE = new DotsShared$ClientLink$ManageFavoritesOptions();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int favoritesType_;

    private DotsShared$ClientLink$ManageFavoritesOptions() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatch on the operation's ordinal; anything unhandled throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", new Object[]{"bitField0_", "favoritesType_", DotsShared$ClientLink$ManageFavoritesOptions$FavoritesType$FavoritesTypeVerifier.INSTANCE});
            case 3:
                return new DotsShared$ClientLink$ManageFavoritesOptions();
            case 4:
                return new DotsShared$ClientLink$ManageFavoritesOptions$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ClientLink$ManageFavoritesOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ClientLink$ManageFavoritesOptions.class, DEFAULT_INSTANCE);
    }
}
