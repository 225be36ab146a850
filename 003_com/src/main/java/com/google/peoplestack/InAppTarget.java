package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InAppTarget extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final InAppTarget DEFAULT_INSTANCE;
    public int bitField0_;
    public Object origin_;
    public int originCase_ = 0;
    public String profileId_ = "";

    static {
        InAppTarget inAppTarget = new InAppTarget();
        DEFAULT_INSTANCE = inAppTarget;
        GeneratedMessageLite.registerDefaultInstance(InAppTarget.class, inAppTarget);
    }

    private InAppTarget() {
    }

    // Lite runtime operations, selected by their number.
    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int method, Object arg) {
        switch (method - 1) {
            case 3:
                return new InAppTarget();
            case 4:
                return new InAppTarget$Builder();
            case 2:
                Object[] objects = new Object[]{"origin_", "originCase_", "bitField0_", "profileId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u103b\0\u0003\u103b\0", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (InAppTarget.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return Byte.valueOf((byte) 1);
            default:
                return null;
        }
    }
}
