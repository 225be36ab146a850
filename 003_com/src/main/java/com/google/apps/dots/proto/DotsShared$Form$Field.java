package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A field of a form: its id and name.
 */
public final class DotsShared$Form$Field extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Form$Field DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String fieldId_;
    public String name_;

    static {
        DotsShared$Form$Field message = new DotsShared$Form$Field();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Form$Field.class, message);
    }

    private DotsShared$Form$Field() {
        this.fieldId_ = "";
        this.name_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "fieldId_", "name_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u1008\u0001\u0003\u1008\u0002", objects);
            case 3:
                return new DotsShared$Form$Field();
            case 4:
                return new DotsShared$Form$Field$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Form$Field.class) {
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
