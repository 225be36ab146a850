package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One detail a publisher asks for: its type and whether it is required.
 */
public final class DotsShared$UserDataCollectionSpec$UserDataCollectionField extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$UserDataCollectionSpec$UserDataCollectionField DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int type_;
    public int required_;

    static {
        DotsShared$UserDataCollectionSpec$UserDataCollectionField message = new DotsShared$UserDataCollectionSpec$UserDataCollectionField();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$UserDataCollectionSpec$UserDataCollectionField.class, message);
    }

    private DotsShared$UserDataCollectionSpec$UserDataCollectionField() {}

    /** The requirement of the field, or null when its number names no requirement. */
    public DotsShared$UserDataCollectionSpec$UserDataCollectionField$Requirement getRequired() {
        return DotsShared$UserDataCollectionSpec$UserDataCollectionField$Requirement.forNumber(required_);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "type_", "required_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001", objects);
            case 3:
                return new DotsShared$UserDataCollectionSpec$UserDataCollectionField();
            case 4:
                return new DotsShared$UserDataCollectionSpec$UserDataCollectionField$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$UserDataCollectionSpec$UserDataCollectionField.class) {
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

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public int getType() {
    return type_;
  }
}
