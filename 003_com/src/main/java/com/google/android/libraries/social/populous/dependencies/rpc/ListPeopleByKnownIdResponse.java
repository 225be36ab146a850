package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.social.graph.wire.proto.peopleapi.minimal.Person;
import com.google.protobuf.ProtobufArrayList;

public final class ListPeopleByKnownIdResponse extends GeneratedMessageLite<ListPeopleByKnownIdResponse, ListPeopleByKnownIdResponse$Builder> implements MessageLiteOrBuilder {
    public static final ListPeopleByKnownIdResponse DEFAULT_INSTANCE;
    private static volatile Parser<ListPeopleByKnownIdResponse> PARSER;
    public NetworkStats networkStats_;
    public MapFieldLite<String, Person> people_ = MapFieldLite.EMPTY_MAP_FIELD;
    public Internal$ProtobufList<ListPeopleByKnownIdResponse$Match> matches_ = (Internal$ProtobufList<ListPeopleByKnownIdResponse$Match>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    private ListPeopleByKnownIdResponse() {
    }

    static {
        ListPeopleByKnownIdResponse listPeopleByKnownIdResponse = new ListPeopleByKnownIdResponse();
        DEFAULT_INSTANCE = listPeopleByKnownIdResponse;
        GeneratedMessageLite.registerDefaultInstance(ListPeopleByKnownIdResponse.class, listPeopleByKnownIdResponse);
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        // Operations requested by the protobuf runtime, by ordinal.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\u0001\u0001\0\u0001\u001b\u00022\u0003\t", new Object[]{"matches_", ListPeopleByKnownIdResponse$Match.class, "people_", ListPeopleByKnownIdResponse$PeopleDefaultEntryHolder.defaultEntry, "networkStats_"});
            case 3:
                return new ListPeopleByKnownIdResponse();
            case 4:
                return new ListPeopleByKnownIdResponse$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListPeopleByKnownIdResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ListPeopleByKnownIdResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<ListPeopleByKnownIdResponse> defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
