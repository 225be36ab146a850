package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// defines the type of events (condition) to be captured in the audience
public final class GmpAudience$EventFilter extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite$MethodToInvoke method, Object param1,
            Object param2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        } else if (method.ordinal() == 2) {
            Object[] objects = new Object[] {
                    "bitField0_", "id_", "eventName_", "filters_",
                    GmpAudience$Filter.class, "eventCountFilter_", "dynamic_",
                    "sequence_", "sessionScoped_" };
            return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\u0007\0\u0001\u0001\b\u0007\0\u0001\0\u0001"
                    + "\u1004\0\u0002\u1008\u0001\u0003\u001b\u0005\u1009\u0003"
                    + "\u0006\u1007\u0004\u0007\u1007\u0005\b\u1007\u0006",
                    objects);
        } else if (method.ordinal() == 3) {
            return new GmpAudience$EventFilter();
        } else if (method.ordinal() == 4) {
            return new GmpAudience$EventFilter$Builder();
        } else if (method.ordinal() == 5) {
            return DEFAULT_INSTANCE;
        } else if (method.ordinal() == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (GmpAudience$EventFilter.class) {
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

    public static final GmpAudience$EventFilter DEFAULT_INSTANCE;
    public int bitField0_;
    public int id_;
    public String eventName_ = "";
    public Internal$ProtobufList filters_ =
            emptyProtobufList();
    public GmpAudience$NumberFilter eventCountFilter_;
    public boolean dynamic_;
    public boolean sequence_;
    public boolean sessionScoped_;
    private static volatile Parser PARSER;

    static {
        GmpAudience$EventFilter message =
                new GmpAudience$EventFilter();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(
                GmpAudience$EventFilter.class,
                message);
    }

    private GmpAudience$EventFilter() {
    }
}
