package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The details a publisher asks a reader for.
 */
public final class DotsShared$UserDataCollectionSpec extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$UserDataCollectionSpec DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList fields_;

    static {
        DotsShared$UserDataCollectionSpec message = new DotsShared$UserDataCollectionSpec();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$UserDataCollectionSpec.class, message);
    }

    private DotsShared$UserDataCollectionSpec() {
        this.fields_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"fields_", DotsShared$UserDataCollectionSpec$UserDataCollectionField.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new DotsShared$UserDataCollectionSpec();
            case 4:
                return new DotsShared$UserDataCollectionSpec$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$UserDataCollectionSpec.class) {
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
  @SuppressWarnings("unchecked")
  public java.util.List<DotsShared$UserDataCollectionSpec$UserDataCollectionField> getFieldsList() {
    return (java.util.List<DotsShared$UserDataCollectionSpec$UserDataCollectionField>) fields_;
  }
}
