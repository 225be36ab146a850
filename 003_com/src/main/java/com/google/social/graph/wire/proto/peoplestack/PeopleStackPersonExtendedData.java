package com.google.social.graph.wire.proto.peoplestack;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.social.discovery.proto.ExternalEntityKey;

public final class PeopleStackPersonExtendedData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final PeopleStackPersonExtendedData DEFAULT_INSTANCE = new PeopleStackPersonExtendedData();
    private int bitField0_;
    public int hideType_;
    public Internal$ProtobufList hiddenKeys_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(PeopleStackPersonExtendedData.class, DEFAULT_INSTANCE);
    }

    private PeopleStackPersonExtendedData() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[5];
                objects[0] = "bitField0_";
                objects[1] = "hideType_";
                objects[2] = PeopleStackTags$HideType$HideTypeVerifier.INSTANCE;
                objects[3] = "hiddenKeys_";
                objects[4] = ExternalEntityKey.class;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0001\u0000\u0001\u100c\u0000\u0003\u001b", objects);
            case 3:
                return new PeopleStackPersonExtendedData();
            case 4:
                return new PeopleStackPersonExtendedData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PeopleStackPersonExtendedData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
