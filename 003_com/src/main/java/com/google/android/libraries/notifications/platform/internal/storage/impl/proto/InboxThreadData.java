package com.google.android.libraries.notifications.platform.internal.storage.impl.proto;

import com.google.notifications.frontend.data.common.InboxMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class InboxThreadData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final InboxThreadData DEFAULT_INSTANCE;
    private int bitField0_;
    public InboxMessage inboxMessage_;

    static {
        InboxThreadData defaultInstance = new InboxThreadData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InboxThreadData.class, defaultInstance);
    }

    private InboxThreadData() {
    }

    public static InboxThreadData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /** The thread's inbox message (the default message when unset). */
    public final InboxMessage getInboxMessage() {
        InboxMessage inboxMessage = this.inboxMessage_;
        return inboxMessage == null ? InboxMessage.DEFAULT_INSTANCE : inboxMessage;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = {"bitField0_", "inboxMessage_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case 3:
                return new InboxThreadData();
            case 4:
                return new InboxThreadData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (InboxThreadData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw null;
    }
}
