package com.google.common.logging;

import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat$FieldType;

public final class CausalEventTracking extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser<CausalEventTracking> PARSER;
    public static final CausalEventTracking DEFAULT_INSTANCE;
    public static final GeneratedMessageLite$GeneratedExtension causalEventTrackingVeMetadata;
    private Object cause_;
    public int causeCase_ = 0;
    private byte memoizedIsInitialized = 2;

    private CausalEventTracking() {

    }

    static {
        CausalEventTracking causalEventTracking = new CausalEventTracking();
        DEFAULT_INSTANCE = causalEventTracking;
        registerDefaultInstance(CausalEventTracking.class, causalEventTracking);
        causalEventTrackingVeMetadata = newSingularGeneratedExtension(VisualElementLite$VisualElementLiteProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 772, WireFormat$FieldType.MESSAGE, CausalEventTracking.class);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"cause_", "causeCase_", Eventid$ClientEventIdMessage.class, ClickTrackingCgi$ClickTrackingCGI.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u043c\u0000\u0002\u043c\u0000", objects);
            case 3:
                return new CausalEventTracking();
            case 4:
                return new CausalEventTracking$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CausalEventTracking> parser = PARSER;
                if (parser == null) {
                    synchronized (CausalEventTracking.class) {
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
