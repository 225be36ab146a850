package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class StartLinkingSessionRequest$LinkRequestDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StartLinkingSessionRequest$LinkRequestDetails DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;

    static {
        StartLinkingSessionRequest$LinkRequestDetails defaultInstance = new StartLinkingSessionRequest$LinkRequestDetails();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StartLinkingSessionRequest$LinkRequestDetails.class, defaultInstance);
    }

    private StartLinkingSessionRequest$LinkRequestDetails() {
        ProtobufArrayList list = ProtobufArrayList.EMPTY_LIST;
        IntArrayList list1 = IntArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg0) {
        switch ((methodToInvoke - 1)) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new StartLinkingSessionRequest$LinkRequestDetails();
            case 4:
                return new StartLinkingSessionRequest$LinkRequestDetails$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StartLinkingSessionRequest$LinkRequestDetails.class) {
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
