package com.google.notifications.backend.logging;

import com.google.notifications.backend.common.ChannelType$ChannelTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TargetLog extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;

    private TargetLog() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object firstArg, Object secondArg) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0005\u0003\0\0\0\u0001\u180c\0\u0002\u1009\u0001\u0005\u1008\u0003", new Object[]{"bitField0_", "channel_", ChannelType$ChannelTypeVerifier.INSTANCE, "deliveryAddress_", "representativeTargetId_"});
            }
            case 3: {
                return new TargetLog();
            }
            case 4: {
                return new TargetLog$Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TargetLog.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public static final TargetLog DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    public int channel_;
    public DeliveryAddressLog deliveryAddress_;
    public String representativeTargetId_ = "";

    static {
        TargetLog targetLog = new TargetLog();
        GeneratedMessageLite.registerDefaultInstance(TargetLog.class, targetLog);
        DEFAULT_INSTANCE = targetLog;
    }
}
