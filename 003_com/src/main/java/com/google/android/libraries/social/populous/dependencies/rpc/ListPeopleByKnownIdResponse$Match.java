package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class ListPeopleByKnownIdResponse$Match extends GeneratedMessageLite<ListPeopleByKnownIdResponse$Match, ListPeopleByKnownIdResponse$Match$Builder> implements MessageLiteOrBuilder {
    public static final ListPeopleByKnownIdResponse$Match DEFAULT_INSTANCE;
    private static volatile Parser<ListPeopleByKnownIdResponse$Match> PARSER;
    public String lookupId_ = "";
    public Internal$ProtobufList<String> personIds_ = (Internal$ProtobufList<String>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    private ListPeopleByKnownIdResponse$Match() {
    }

    static {
        ListPeopleByKnownIdResponse$Match listPeopleByKnownIdResponse$Match = new ListPeopleByKnownIdResponse$Match();
        DEFAULT_INSTANCE = listPeopleByKnownIdResponse$Match;
        GeneratedMessageLite.registerDefaultInstance(ListPeopleByKnownIdResponse$Match.class, listPeopleByKnownIdResponse$Match);
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        // Operations requested by the protobuf runtime, by ordinal.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u0208\u0002\u021a", new Object[]{"lookupId_", "personIds_"});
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
                            Parser<ListPeopleByKnownIdResponse$Match> defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
