package com.google.identity.accountlinking.partner;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AndroidAppFlip$AppLink extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AndroidAppFlip$AppLink DEFAULT_INSTANCE = new AndroidAppFlip$AppLink();
    private static volatile Parser PARSER = null;
    public String appUrl_ = "";
    public int bitField0_;
    public long minAppVersionCode_;
    public long minSdkVersionCode_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AndroidAppFlip$AppLink.class, DEFAULT_INSTANCE);
    }

    private AndroidAppFlip$AppLink() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object o) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u1002\u0002", new Object[]{"bitField0_", "appUrl_", "minAppVersionCode_", "minSdkVersionCode_"});
            case 3:
                return new AndroidAppFlip$AppLink();
            case 4:
                return new AndroidAppFlip$AppLink$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AndroidAppFlip$AppLink.class) {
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
