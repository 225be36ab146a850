package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$SectionHeader$HeaderButton extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public DotsShared$ClientIcon clientIcon_;
    public DotsShared$ClientLink clientLink_;
    public int bitField0_;

    private static volatile Parser PARSER;
    public static final DotsShared$SectionHeader$HeaderButton DEFAULT_INSTANCE;

    static {
        DotsShared$SectionHeader$HeaderButton dotsShared$SectionHeader$HeaderButton = new DotsShared$SectionHeader$HeaderButton();
        DEFAULT_INSTANCE = dotsShared$SectionHeader$HeaderButton;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SectionHeader$HeaderButton.class, dotsShared$SectionHeader$HeaderButton);
    }

    private DotsShared$SectionHeader$HeaderButton() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object args, Object args2) {
        Object newMessageInfo;
        // Dispatch on the ordinal of the requested method
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "clientLink_", "clientIcon_"});
                break;
            case 3:
                return new DotsShared$SectionHeader$HeaderButton();
            case 4:
                return new DotsShared$SectionHeader$HeaderButton$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SectionHeader$HeaderButton.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
        return newMessageInfo;
    }
}
