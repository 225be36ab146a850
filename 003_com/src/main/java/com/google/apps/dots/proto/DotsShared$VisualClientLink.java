package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A link shown with an icon.
 */
public final class DotsShared$VisualClientLink extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$VisualClientLink DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsShared$ClientLink clientLink_;
    public DotsShared$ClientIcon clientIcon_;

    static {
        DotsShared$VisualClientLink message = new DotsShared$VisualClientLink();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$VisualClientLink.class, message);
    }

    private DotsShared$VisualClientLink() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "clientLink_", "clientIcon_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objects);
            case 3:
                return new DotsShared$VisualClientLink();
            case 4:
                return new DotsShared$VisualClientLink$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$VisualClientLink.class) {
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
