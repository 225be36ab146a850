package com.google.identity.accountlinking.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AppFlipOutcome extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AppFlipOutcome DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int errorCode_;
    public int errorType_;
    public int result_;
    public String errorDescription_ = "";
    public String thirdPartyResponse_ = "";

    private AppFlipOutcome() {
    }

    static {
        AppFlipOutcome defaultInstance = new AppFlipOutcome();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AppFlipOutcome.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object args) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"result_", "errorType_", "errorCode_", "errorDescription_", "thirdPartyResponse_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002\f\u0003\u0004\u0004\u0208\u0005\u0208", objects);
            case 3:
                return new AppFlipOutcome();
            case 4:
                return new AppFlipOutcome$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AppFlipOutcome.class) {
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
