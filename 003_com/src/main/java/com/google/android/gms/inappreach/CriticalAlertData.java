package com.google.android.gms.inappreach;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CriticalAlertData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CriticalAlertData DEFAULT_INSTANCE = new CriticalAlertData();
    private static volatile Parser PARSER;
    public String actionShortText_;
    public String actionText_;
    public AlertAction action_;
    private int bitField0_;
    public boolean enableApdRingAnimation_;
    public String id_;
    public boolean markedSeen_;
    public String subtitle_;
    public String title_;

    static {
        GeneratedMessageLite.registerDefaultInstance(CriticalAlertData.class, DEFAULT_INSTANCE);
    }

    private CriticalAlertData() {
        this.id_ = "";
        this.title_ = "";
        this.subtitle_ = "";
        this.actionText_ = "";
        this.actionShortText_ = "";
    }

    public String getId() {
        return this.id_;
    }

    public String getTitle() {
        return this.title_;
    }

    public String getSubtitle() {
        return this.subtitle_;
    }

    public String getActionText() {
        return this.actionText_;
    }

    public String getActionShortText() {
        return this.actionShortText_;
    }

    public boolean getMarkedSeen() {
        return this.markedSeen_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u1208\u0000\u0003\u1208\u0001\u0004\u1208\u0002\u0005\u1208\u0003\u0006\u0007\u0007\u0007\b\u1009\u0004", new Object[]{"bitField0_", "id_", "title_", "subtitle_", "actionText_", "actionShortText_", "enableApdRingAnimation_", "markedSeen_", "action_"});
            case 3:
                return new CriticalAlertData();
            case 4:
                return new CriticalAlertData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CriticalAlertData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
