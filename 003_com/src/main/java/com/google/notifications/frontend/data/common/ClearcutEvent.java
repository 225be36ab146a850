package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClearcutEvent extends GeneratedMessageLite implements
        MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ClearcutEvent DEFAULT_INSTANCE;
    public String applicationId_;
    public int bitField0_;
    public int eventCode_;
    public int logSource_;

    static {
        ClearcutEvent clearcutEvent = new ClearcutEvent();
        DEFAULT_INSTANCE = clearcutEvent;
        GeneratedMessageLite.registerDefaultInstance(ClearcutEvent.class, clearcutEvent);
    }

    private ClearcutEvent() {
        this.applicationId_ = "";
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object firstArg, Object secondArg) {
        Parser lockedParser;
        switch(invoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"bitField0_", "logSource_", "eventCode_", "applicationId_"};
                return GeneratedMessageLite.newMessageInfo(ClearcutEvent.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1008\u0002", objects);
            }
            case 3: {
                return new ClearcutEvent();
            }
            case 4: {
                return new ClearcutEvent$Builder();
            }
            case 5: {
                return ClearcutEvent.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ClearcutEvent.PARSER;
                if(parser != null) {
                    return parser;
                }
                synchronized(ClearcutEvent.class) {
                    lockedParser = ClearcutEvent.PARSER;
                    if(lockedParser == null) {
                        lockedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(ClearcutEvent.DEFAULT_INSTANCE);
                        ClearcutEvent.PARSER = lockedParser;
                    }
                }
                return lockedParser;
            }
            default: {
                throw null;
            }
        }
    }
}
