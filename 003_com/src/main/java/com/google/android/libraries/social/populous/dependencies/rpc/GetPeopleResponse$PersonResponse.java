package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.social.graph.wire.proto.peopleapi.minimal.Person;

public final class GetPeopleResponse$PersonResponse extends GeneratedMessageLite<GetPeopleResponse$PersonResponse, GetPeopleResponse$PersonResponse$Builder> implements MessageLiteOrBuilder {
    public static final GetPeopleResponse$PersonResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetPeopleResponse$PersonResponse> PARSER;
    public Person person_;

    private GetPeopleResponse$PersonResponse() {
    }

    static {
        GetPeopleResponse$PersonResponse getPeopleResponse$PersonResponse = new GetPeopleResponse$PersonResponse();
        DEFAULT_INSTANCE = getPeopleResponse$PersonResponse;
        GeneratedMessageLite.registerDefaultInstance(GetPeopleResponse$PersonResponse.class, getPeopleResponse$PersonResponse);
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        // Operations requested by the protobuf runtime, by ordinal.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", new Object[]{"person_"});
            case 3:
                return new GetPeopleResponse$PersonResponse();
            case 4:
                return new GetPeopleResponse$PersonResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GetPeopleResponse$PersonResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPeopleResponse$PersonResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<GetPeopleResponse$PersonResponse> defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
