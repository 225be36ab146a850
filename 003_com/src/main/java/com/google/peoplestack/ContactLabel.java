package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ContactLabel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContactLabel DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public DisplayInfo displayInfo_;
    public Internal$ProtobufList members_ = GeneratedMessageLite.emptyProtobufList();
    public String labelId_ = "";

    static {
        ContactLabel contactLabel = new ContactLabel();
        DEFAULT_INSTANCE = contactLabel;
        GeneratedMessageLite.registerDefaultInstance(ContactLabel.class, contactLabel);
    }

    private ContactLabel() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        GeneratedMessageLite$MethodToInvoke methodToInvoke2 = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ContactLabel();
            case NEW_BUILDER:
                return new ContactLabel$Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1009\0\u0002\u001b\u0003\u1008\u0001", new Object[]{"bitField0_", "displayInfo_", "members_", ContactMethod.class, "labelId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ContactLabel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
