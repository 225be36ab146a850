package com.google.notifications.backend.logging;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ChimeFrontendContext$ThreadContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ChimeFrontendContext$ThreadContext DEFAULT_INSTANCE = new ChimeFrontendContext$ThreadContext();
    public int bitField0_;
    public String channelId_;
    public long creationId_;
    public String groupId_;
    public String identifier_ = "";
    public ByteString opaqueBackendData_;
    public long version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ChimeFrontendContext$ThreadContext.class, DEFAULT_INSTANCE);
    }

    private ChimeFrontendContext$ThreadContext() {
        emptyProtobufList();
        this.groupId_ = "";
        this.channelId_ = "";
        this.opaqueBackendData_ = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\t\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1002\u0002\t\u100a\u0007", new Object[]{"bitField0_", "identifier_", "version_", "groupId_", "channelId_", "creationId_", "opaqueBackendData_"});
            case 3:
                return new ChimeFrontendContext$ThreadContext();
            case 4:
                return new ChimeFrontendContext$ThreadContext$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ChimeFrontendContext$ThreadContext.class) {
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
