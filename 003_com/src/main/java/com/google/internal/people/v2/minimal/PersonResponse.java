package com.google.internal.people.v2.minimal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.rpc.Status;
import com.google.social.graph.wire.proto.peopleapi.minimal.Person;

public final class PersonResponse extends GeneratedMessageLite<PersonResponse, PersonResponse$Builder> implements MessageLiteOrBuilder {
    public static final PersonResponse DEFAULT_INSTANCE;
    private static volatile Parser<PersonResponse> PARSER = null;
    public Person person_;
    public String personId_ = "";
    public Status responseStatus_;

    static {
        PersonResponse personResponse = new PersonResponse();
        DEFAULT_INSTANCE = personResponse;
        GeneratedMessageLite.registerDefaultInstance(PersonResponse.class, personResponse);
    }

    private PersonResponse() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0005\u0003\u0000\u0000\u0000\u0001\u0208\u0003\t\u0005\t", new Object[]{"personId_", "person_", "responseStatus_"});
            case 3:
                return new PersonResponse();
            case 4:
                return new PersonResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<PersonResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PersonResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
