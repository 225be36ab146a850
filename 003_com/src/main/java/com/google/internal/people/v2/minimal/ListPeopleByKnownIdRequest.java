package com.google.internal.people.v2.minimal;

import com.google.internal.people.v2.ExtensionSet;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class ListPeopleByKnownIdRequest extends GeneratedMessageLite<ListPeopleByKnownIdRequest, ListPeopleByKnownIdRequest$Builder> implements MessageLiteOrBuilder {
    public static final ListPeopleByKnownIdRequest DEFAULT_INSTANCE;
    private static volatile Parser<ListPeopleByKnownIdRequest> PARSER = null;
    public PeopleContext context_;
    public CoreIdParams coreIdParams_;
    public ExtensionSet extensionSet_;
    public Internal$ProtobufList<String> id_ = (Internal$ProtobufList<String>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public MergedPersonSourceOptions mergedPersonSourceOptions_;
    public RequestMask requestMask_;
    public int type_ = 0;

    static {
        ListPeopleByKnownIdRequest listPeopleByKnownIdRequest = new ListPeopleByKnownIdRequest();
        DEFAULT_INSTANCE = listPeopleByKnownIdRequest;
        GeneratedMessageLite.registerDefaultInstance(ListPeopleByKnownIdRequest.class, listPeopleByKnownIdRequest);
    }

    private ListPeopleByKnownIdRequest() {
        IntArrayList list = IntArrayList.EMPTY_LIST;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[7];
                objects[0] = "id_";
                objects[1] = "type_";
                objects[2] = "context_";
                objects[3] = "requestMask_";
                objects[4] = "mergedPersonSourceOptions_";
                objects[5] = "extensionSet_";
                objects[6] = "coreIdParams_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\f\u0007\u0000\u0001\u0000\u0001\u021a\u0002\f\u0005\t\u0006\t\b\t\t\t\f\t", objects);
            case 3:
                return new ListPeopleByKnownIdRequest();
            case 4:
                return new ListPeopleByKnownIdRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ListPeopleByKnownIdRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ListPeopleByKnownIdRequest.class) {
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
