package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class GetPeopleRequest extends GeneratedMessageLite<GetPeopleRequest, GetPeopleRequest$Builder> implements MessageLiteOrBuilder {
    public static final GetPeopleRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetPeopleRequest> PARSER;
    public Internal$ProtobufList<String> personIds_ = (Internal$ProtobufList<String>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    private GetPeopleRequest() {
    }

    static {
        GetPeopleRequest getPeopleRequest = new GetPeopleRequest();
        DEFAULT_INSTANCE = getPeopleRequest;
        GeneratedMessageLite.registerDefaultInstance(GetPeopleRequest.class, getPeopleRequest);
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        // Operations requested by the protobuf runtime, by ordinal.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u021a", new Object[]{"personIds_"});
            case 3:
                return new GetPeopleRequest();
            case 4:
                return new GetPeopleRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GetPeopleRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetPeopleRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<GetPeopleRequest> defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
