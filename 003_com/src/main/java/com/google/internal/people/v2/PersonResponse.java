package com.google.internal.people.v2;

import com.google.apps.people.oz.apiary.ext.proto.MergedPerson$Person;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PersonResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final PersonResponse DEFAULT_INSTANCE;
    private int bitField0_;
    public MergedPerson$Person person_;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0001\u0003\u1409\u0001", new Object[]{"bitField0_", "person_"});
            case 3:
                return new PersonResponse();
            case 4:
                return new PersonResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PersonResponse.class) {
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
        PersonResponse personResponse = new PersonResponse();
        DEFAULT_INSTANCE = personResponse;
        GeneratedMessageLite.registerDefaultInstance(PersonResponse.class, personResponse);
    }

    private PersonResponse() {
    }
}
