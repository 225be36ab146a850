package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Promotion$AndroidNotificationUi extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final Promotion$AndroidNotificationUi DEFAULT_INSTANCE;
    private int bitField0_;
    public String title_ = "";

    static {
        Promotion$AndroidNotificationUi promotion$AndroidNotificationUi = new Promotion$AndroidNotificationUi();
        DEFAULT_INSTANCE = promotion$AndroidNotificationUi;
        GeneratedMessageLite.registerDefaultInstance(Promotion$AndroidNotificationUi.class, promotion$AndroidNotificationUi);
    }

    private Promotion$AndroidNotificationUi() {
        emptyProtobufList();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "title_"});
            case 3:
                return new Promotion$AndroidNotificationUi();
            case 4:
                return new Promotion$AndroidNotificationUi$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$AndroidNotificationUi.class) {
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
