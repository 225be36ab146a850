package com.google.social.graph.wire.proto.peoplestack;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PeopleStackFieldExtendedData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final PeopleStackFieldExtendedData DEFAULT_INSTANCE;

    static {
        PeopleStackFieldExtendedData peopleStackFieldExtendedData = new PeopleStackFieldExtendedData();
        DEFAULT_INSTANCE = peopleStackFieldExtendedData;
        GeneratedMessageLite.registerDefaultInstance(PeopleStackFieldExtendedData.class, peopleStackFieldExtendedData);
    }

    private PeopleStackFieldExtendedData() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new PeopleStackFieldExtendedData();
            case 4:
                return new PeopleStackFieldExtendedData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PeopleStackFieldExtendedData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
