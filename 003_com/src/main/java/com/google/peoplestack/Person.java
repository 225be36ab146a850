package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.social.graph.wire.proto.peoplestack.PeopleStackPersonExtendedData;

public final class Person extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Person DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Affinity affinity_;
    public int bitField0_;
    public ClientSpecificData clientSpecificData_;
    public Internal$ProtobufList contactMethods_;
    private byte memoizedIsInitialized = 2;
    public PeopleStackPersonExtendedData peopleStackPersonExtendedData_;

    static {
        Person person = new Person();
        DEFAULT_INSTANCE = person;
        GeneratedMessageLite.registerDefaultInstance(Person.class, person);
    }

    private Person() {
        this.contactMethods_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object unused) {
        GeneratedMessageLite$MethodToInvoke getMemoizedIsInitialized = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        // Ordinals follow the order of GeneratedMessageLite$MethodToInvoke.
        int ordinal = methodToInvoke.ordinal();
        int initialized = 1;
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (ordinal == 1) {
            if (arg == null) {
                initialized = 0;
            }
            this.memoizedIsInitialized = (byte) initialized;
            return null;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0001\u0001\u0001\u001b\u0002ဉ\u0000\u0003\u1409\u0001\u0005ဉ\u0003", new Object[]{"bitField0_", "contactMethods_", ContactMethod.class, "affinity_", "clientSpecificData_", "peopleStackPersonExtendedData_"});
        }
        if (ordinal == 3) {
            return new Person();
        }
        if (ordinal == 4) {
            return new Person$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (Person.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        throw new UnsupportedOperationException();
    }

    public final void ensureContactMethodsIsMutable() {
        Internal$ProtobufList protobufList = this.contactMethods_;
        if (!protobufList.isModifiable()) {
            this.contactMethods_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }
}
