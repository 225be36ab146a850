package com.google.internal.people.v2.minimal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class GetPeopleResponse extends GeneratedMessageLite<GetPeopleResponse, GetPeopleResponse$Builder> implements MessageLiteOrBuilder {
    public static final GetPeopleResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetPeopleResponse> PARSER;
    public Internal$ProtobufList<PersonResponse> personResponse_;

    static {
        GetPeopleResponse goDefaultInstance = new GetPeopleResponse();
        DEFAULT_INSTANCE = goDefaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetPeopleResponse.class, goDefaultInstance);
    }

    private GetPeopleResponse() {
        this.personResponse_ = (Internal$ProtobufList<PersonResponse>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }

    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        switch (method-1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"personResponse_", PersonResponse.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case 3:
                return new GetPeopleResponse();
            case 4:
                return new GetPeopleResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GetPeopleResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
