package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Template of web ads that the layout engine places.
 */
public final class DotsShared$LayoutEngineWebAdParams extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$LayoutEngineWebAdParams DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String customTemplate_;
    public String templateId_;

    static {
        DotsShared$LayoutEngineWebAdParams message = new DotsShared$LayoutEngineWebAdParams();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$LayoutEngineWebAdParams.class, message);
    }

    private DotsShared$LayoutEngineWebAdParams() {
        this.customTemplate_ = "";
        this.templateId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "customTemplate_", "templateId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objects);
            case 3:
                return new DotsShared$LayoutEngineWebAdParams();
            case 4:
                return new DotsShared$LayoutEngineWebAdParams$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$LayoutEngineWebAdParams.class) {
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
