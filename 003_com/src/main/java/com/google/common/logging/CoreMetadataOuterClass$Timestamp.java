package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CoreMetadataOuterClass$Timestamp extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CoreMetadataOuterClass$Timestamp DEFAULT_INSTANCE;
    private static volatile Parser<CoreMetadataOuterClass$Timestamp> PARSER;
    public int bitField0_;
    public long clientWallClockTimestamp_;

    private CoreMetadataOuterClass$Timestamp() {

    }

    static {
        CoreMetadataOuterClass$Timestamp coreMetadataOuterClass$Timestamp = new CoreMetadataOuterClass$Timestamp();
        DEFAULT_INSTANCE = coreMetadataOuterClass$Timestamp;
        registerDefaultInstance(CoreMetadataOuterClass$Timestamp.class, coreMetadataOuterClass$Timestamp);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objects = {"bitField0_", "clientWallClockTimestamp_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000", objects);
        } else if (ordinal == 3) {
            return new CoreMetadataOuterClass$Timestamp();
        } else {
            if (ordinal == 4) {
                return new CoreMetadataOuterClass$Timestamp$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser<CoreMetadataOuterClass$Timestamp> parser = PARSER;
                if (parser == null) {
                    synchronized (CoreMetadataOuterClass$Timestamp.class) {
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
}
