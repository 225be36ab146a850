package com.google.android.libraries.performance.primes.flightrecorder;

import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class FlightRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlightRecord DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public long pid_;
    public Timestamp startTime_;
    public Internal$ProtobufList metadata_ = emptyProtobufList();

    static {
        FlightRecord defaultInstance = new FlightRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FlightRecord.class, defaultInstance);
    }

    private FlightRecord() {
    }

    public final void ensureMetadataIsMutable() {
        if (!this.metadata_.isModifiable()) {
            this.metadata_ = GeneratedMessageLite.mutableCopy(this.metadata_);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u1002\u0000\u0002\u1009\u0001\u0003\u001b", new Object[]{"bitField0_", "pid_", "startTime_", "metadata_", FlightRecord$Metadata.class});
            case 3:
                return new FlightRecord();
            case 4:
                return new FlightRecord$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FlightRecord.class) {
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
