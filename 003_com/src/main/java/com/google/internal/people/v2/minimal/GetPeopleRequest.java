package com.google.internal.people.v2.minimal;

import com.google.internal.people.v2.ExtensionSet;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class GetPeopleRequest extends GeneratedMessageLite<GetPeopleRequest, GetPeopleRequest$Builder> implements MessageLiteOrBuilder {
    public static final GetPeopleRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetPeopleRequest> PARSER;
    public PeopleContext context_;
    public CoreIdParams coreIdParams_;
    public ExtensionSet extensionSet_;
    public MergedPersonSourceOptions mergedPersonSourceOptions_;
    public Internal$ProtobufList<String> personId_;
    public RequestMask requestMask_;

    static {
        GetPeopleRequest goDefaultInstance = new GetPeopleRequest();
        DEFAULT_INSTANCE = goDefaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetPeopleRequest.class, goDefaultInstance);
    }

    private GetPeopleRequest() {
        this.personId_ = (Internal$ProtobufList<String>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
    }

    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        switch (method-1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"personId_", "requestMask_", "extensionSet_", "context_", "coreIdParams_", "mergedPersonSourceOptions_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\b\u0006\u0000\u0001\u0000\u0001\u021a\u0002\t\u0003\t\u0004\t\u0007\t\b\t", objects);
            case 3:
                return new GetPeopleRequest();
            case 4:
                return new GetPeopleRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GetPeopleRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
