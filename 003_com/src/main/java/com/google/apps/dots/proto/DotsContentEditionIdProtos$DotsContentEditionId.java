package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsContentEditionIdProtos$DotsContentEditionId extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsContentEditionIdProtos$DotsContentEditionId DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String id_ = "";

    private DotsContentEditionIdProtos$DotsContentEditionId() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfo = {"bitField0_", "id_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", messageInfo);
            case 3:
                return new DotsContentEditionIdProtos$DotsContentEditionId();
            case 4:
                return new DotsContentEditionIdProtos$DotsContentEditionId$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (DotsContentEditionIdProtos$DotsContentEditionId.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            default:
                throw null;
        }
    }

    static {
        DotsContentEditionIdProtos$DotsContentEditionId dotsContentEditionId = new DotsContentEditionIdProtos$DotsContentEditionId();
        DEFAULT_INSTANCE = dotsContentEditionId;
        GeneratedMessageLite.registerDefaultInstance(DotsContentEditionIdProtos$DotsContentEditionId.class, dotsContentEditionId);
    }
}
