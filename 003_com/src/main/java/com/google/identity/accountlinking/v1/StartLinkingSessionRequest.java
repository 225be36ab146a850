package com.google.identity.accountlinking.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class StartLinkingSessionRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StartLinkingSessionRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public RequestHeader header_;
    public String serviceId_;
    public Internal$ProtobufList scopes_;
    public Internal$IntList supportedFlows_;
    public String completionUrl_;
    public boolean twoWayLinking_;
    public int entryPoint_;
    public StartLinkingSessionRequest$LinkRequestDetails linkRequestDetails_;

    static {
        StartLinkingSessionRequest defaultInstance = new StartLinkingSessionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StartLinkingSessionRequest.class, defaultInstance);
    }

    private StartLinkingSessionRequest() {
        this.serviceId_ = "";
        this.scopes_ = ProtobufArrayList.EMPTY_LIST;
        this.supportedFlows_ = IntArrayList.EMPTY_LIST;
        this.completionUrl_ = "";
        ByteString string = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg0) {
        switch ((methodToInvoke - 1)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"header_", "serviceId_", "scopes_", "supportedFlows_", "completionUrl_", "twoWayLinking_", "entryPoint_", "linkRequestDetails_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\u0011\b\u0000\u0002\u0000\u0001\t\u0002Ȉ\u0003\u021a\u0004,\u0006Ȉ\b\u0007\t\f\u0011\t", objects);
            case 3:
                return new StartLinkingSessionRequest();
            case 4:
                return new StartLinkingSessionRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StartLinkingSessionRequest.class) {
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
