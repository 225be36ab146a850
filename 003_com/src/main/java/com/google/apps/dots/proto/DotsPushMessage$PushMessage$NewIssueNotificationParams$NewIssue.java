package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsPushMessage$PushMessage$NewIssueNotificationParams$NewIssue extends GeneratedMessageLite<DotsPushMessage$PushMessage$NewIssueNotificationParams$NewIssue, DotsPushMessage$PushMessage$NewIssueNotificationParams$NewIssue$Builder> implements MessageLiteOrBuilder {
    public static final DotsPushMessage$PushMessage$NewIssueNotificationParams$NewIssue DEFAULT_INSTANCE = new DotsPushMessage$PushMessage$NewIssueNotificationParams$NewIssue();
    private static volatile Parser<DotsPushMessage$PushMessage$NewIssueNotificationParams$NewIssue> PARSER;
    public int bitField0_;
    public String appId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsPushMessage$PushMessage$NewIssueNotificationParams$NewIssue.class, DEFAULT_INSTANCE);
    }

    private DotsPushMessage$PushMessage$NewIssueNotificationParams$NewIssue() {
    }

    public final String getAppId() {
        return this.appId_;
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\b\u0000", new Object[]{"bitField0_", "appId_"});
            case 3:
                return new DotsPushMessage$PushMessage$NewIssueNotificationParams$NewIssue();
            case 4:
                return new DotsPushMessage$PushMessage$NewIssueNotificationParams$NewIssue$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsPushMessage$PushMessage$NewIssueNotificationParams$NewIssue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
