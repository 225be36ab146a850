package com.google.identity.accountlinking.partner;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

public final class AndroidAppFlip extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AndroidAppFlip DEFAULT_INSTANCE = new AndroidAppFlip();
    private static volatile Parser PARSER = null;
    private int bitField0_;
    public String appPackageName_ = "";
    public String appSignature_ = "";
    public Object linkingMechanism_;
    public int linkingMechanismCase_ = 0;
    public String redirectUri_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AndroidAppFlip.class, DEFAULT_INSTANCE);
    }

    private AndroidAppFlip() {
        ProtobufArrayList protobufArrayList = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg0) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0001\u0001\u0001\u0006\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u103b\u0000\u0004\u1008\u0004\u0006\u103c\u0000", new Object[]{"linkingMechanism_", "linkingMechanismCase_", "bitField0_", "appPackageName_", "appSignature_", "redirectUri_", AndroidAppFlip$AppLink.class});
            case 3:
                return new AndroidAppFlip();
            case 4:
                return new AndroidAppFlip$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (AndroidAppFlip.class) {
                        Parser current = PARSER;
                        if (current == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        } else {
                            parser = current;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
