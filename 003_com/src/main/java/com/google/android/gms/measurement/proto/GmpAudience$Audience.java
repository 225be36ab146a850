package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GmpAudience$Audience extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite$MethodToInvoke method, Object param1,
            Object param2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        } else if (method.ordinal() == 2) {
            Object[] objects = new Object[] {
                    "bitField0_", "audienceId_", "propertyFilters_",
                    GmpAudience$PropertyFilter.class, "eventFilters_",
                    GmpAudience$EventFilter.class};
            return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0002\0\u0001"
                    + "\u1004\0\u0002\u001b\u0003\u001b", objects);
        } else if (method.ordinal() == 3) {
            return new GmpAudience$Audience();
        } else if (method.ordinal() == 4) {
            return new GmpAudience$Audience$Builder();
        } else if (method.ordinal() == 5) {
            return DEFAULT_INSTANCE;
        } else if (method.ordinal() == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (GmpAudience$Audience.class) {
                    Parser parser2;
                    parser = PARSER;
                    if (parser == null) {
                        parser2 = new GeneratedMessageLite$DefaultInstanceBasedParser(
                                DEFAULT_INSTANCE);
                        PARSER = parser2;
                        parser = parser2;
                    }
                }
            }
            return parser;
        } else {
            throw null;
        }
    }

    public static final GmpAudience$Audience DEFAULT_INSTANCE;
    public int bitField0_;
    public int audienceId_;
    public Internal$ProtobufList eventFilters_ =
            emptyProtobufList();
    public Internal$ProtobufList propertyFilters_ =
            emptyProtobufList();
    private static volatile Parser PARSER;

    static {
        GmpAudience$Audience message =
                new GmpAudience$Audience();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(
                GmpAudience$Audience.class,
                message);
    }

    private GmpAudience$Audience() {
    }
}
