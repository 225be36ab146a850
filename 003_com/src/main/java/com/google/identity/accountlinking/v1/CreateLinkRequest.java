package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class CreateLinkRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CreateLinkRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public CodeFlow codeFlow_;
    public RequestHeader header_;
    public Link link_;
    public String consentLanguageKeys_;

    private CreateLinkRequest() {
        ProtobufArrayList list = ProtobufArrayList.EMPTY_LIST;
        this.consentLanguageKeys_ = "";
    }

    static {
        CreateLinkRequest defaultInstance = new CreateLinkRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreateLinkRequest.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object args) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"header_", "link_", "codeFlow_", "consentLanguageKeys_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0006\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0005\t\u0006\u0208", objects);
            case 3:
                return new CreateLinkRequest();
            case 4:
                return new CreateLinkRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CreateLinkRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 1:
            default:
                return null;
        }
    }
}
