package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GetPeopleResponse extends GeneratedMessageLite<GetPeopleResponse, GetPeopleResponse$Builder> implements MessageLiteOrBuilder {
    public static final GetPeopleResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetPeopleResponse> PARSER;
    public NetworkStats networkStats_;
    public MapFieldLite<String, GetPeopleResponse$PersonResponse> personResponses_ = MapFieldLite.EMPTY_MAP_FIELD;

    private GetPeopleResponse() {
    }

    static {
        GetPeopleResponse getPeopleResponse = new GetPeopleResponse();
        DEFAULT_INSTANCE = getPeopleResponse;
        GeneratedMessageLite.registerDefaultInstance(GetPeopleResponse.class, getPeopleResponse);
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        // Operations requested by the protobuf runtime, by ordinal.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\u0001\0\0\u00012\u0002\t", new Object[]{"personResponses_", GetPeopleResponse$PersonResponsesDefaultEntryHolder.defaultEntry, "networkStats_"});
            case 3:
                return new GetPeopleResponse();
            case 4:
                return new GetPeopleResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GetPeopleResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPeopleResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<GetPeopleResponse> defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
