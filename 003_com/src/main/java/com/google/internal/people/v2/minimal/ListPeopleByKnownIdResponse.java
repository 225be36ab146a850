package com.google.internal.people.v2.minimal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.social.graph.wire.proto.peopleapi.minimal.Person;

public final class ListPeopleByKnownIdResponse extends GeneratedMessageLite<ListPeopleByKnownIdResponse, ListPeopleByKnownIdResponse$Builder> implements MessageLiteOrBuilder {
    public static final ListPeopleByKnownIdResponse DEFAULT_INSTANCE;
    private static volatile Parser<ListPeopleByKnownIdResponse> PARSER = null;
    public Internal$ProtobufList<ListPeopleByKnownIdResponse$Match> matches_ = (Internal$ProtobufList<ListPeopleByKnownIdResponse$Match>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public MapFieldLite<String, Person> people_ = MapFieldLite.EMPTY_MAP_FIELD;

    static {
        ListPeopleByKnownIdResponse listPeopleByKnownIdResponse = new ListPeopleByKnownIdResponse();
        DEFAULT_INSTANCE = listPeopleByKnownIdResponse;
        GeneratedMessageLite.registerDefaultInstance(ListPeopleByKnownIdResponse.class, listPeopleByKnownIdResponse);
    }

    private ListPeopleByKnownIdResponse() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[4];
                objects[0] = "matches_";
                objects[1] = ListPeopleByKnownIdResponse$Match.class;
                objects[2] = "people_";
                objects[3] = ListPeopleByKnownIdResponse$PeopleDefaultEntryHolder.defaultEntry;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0001\u0000\u0001\u001b\u00022", objects);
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
