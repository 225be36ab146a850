package com.google.internal.people.v2.minimal;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class ListPeopleByKnownIdResponse$Match extends GeneratedMessageLite<ListPeopleByKnownIdResponse$Match, ListPeopleByKnownIdResponse$Match$Builder> implements MessageLiteOrBuilder {
    public static final ListPeopleByKnownIdResponse$Match DEFAULT_INSTANCE;
    private static volatile Parser<ListPeopleByKnownIdResponse$Match> PARSER = null;
    public String lookupId_ = "";
    public Internal$ProtobufList<String> personId_ = (Internal$ProtobufList<String>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        ListPeopleByKnownIdResponse$Match match = new ListPeopleByKnownIdResponse$Match();
        DEFAULT_INSTANCE = match;
        GeneratedMessageLite.registerDefaultInstance(ListPeopleByKnownIdResponse$Match.class, match);
    }

    private ListPeopleByKnownIdResponse$Match() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u021a", new Object[]{"lookupId_", "personId_"});
            case 3:
                return new ListPeopleByKnownIdResponse$Match();
            case 4:
                return new ListPeopleByKnownIdResponse$Match$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListPeopleByKnownIdResponse$Match> parser = PARSER;
                if (parser == null) {
                    synchronized (ListPeopleByKnownIdResponse$Match.class) {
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
