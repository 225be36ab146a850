package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ReportAppFlipOutcomeRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ReportAppFlipOutcomeRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public RequestHeader header_;
    public String serviceId_;
    public AppFlipOutcome appFlipOutcome_;

    static {
        ReportAppFlipOutcomeRequest defaultInstance = new ReportAppFlipOutcomeRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ReportAppFlipOutcomeRequest.class, defaultInstance);
    }

    private ReportAppFlipOutcomeRequest() {
        this.serviceId_ = "";
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object arg0) {
        switch ((methodToInvoke - 1)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"header_", "serviceId_", "appFlipOutcome_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002Ȉ\u0003\t", objects);
            case 3:
                return new ReportAppFlipOutcomeRequest();
            case 4:
                return new ReportAppFlipOutcomeRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ReportAppFlipOutcomeRequest.class) {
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
