package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The entity an edition is about.
 */
public final class DotsShared$ApplicationSummary$AppType$EntityData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$ApplicationSummary$AppType$EntityData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String entityId_;
    public int entityType_;

    static {
        DotsShared$ApplicationSummary$AppType$EntityData message = new DotsShared$ApplicationSummary$AppType$EntityData();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ApplicationSummary$AppType$EntityData.class, message);
    }

    private DotsShared$ApplicationSummary$AppType$EntityData() {
        this.entityId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "entityId_", "entityType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001", objects);
            case 3:
                return new DotsShared$ApplicationSummary$AppType$EntityData();
            case 4:
                return new DotsShared$ApplicationSummary$AppType$EntityData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ApplicationSummary$AppType$EntityData.class) {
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
