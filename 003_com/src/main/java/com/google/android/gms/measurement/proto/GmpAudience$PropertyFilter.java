package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GmpAudience$PropertyFilter extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite$MethodToInvoke method, Object param1,
            Object param2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        } else if (method.ordinal() == 2) {
            Object[] objects = new Object[] {
                    "bitField0_", "id_", "propertyName_", "filter_", "dynamic_",
                    "sequence_", "sessionScoped_"};
            return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001"
                    + "\u1004\0\u0002\u1008\u0001\u0003\u1009\u0002\u0004"
                    + "\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005",
                    objects);
        } else if (method.ordinal() == 3) {
            return new GmpAudience$PropertyFilter();
        } else if (method.ordinal() == 4) {
            return new GmpAudience$PropertyFilter$Builder();
        } else if (method.ordinal() == 5) {
            return DEFAULT_INSTANCE;
        } else if (method.ordinal() == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (GmpAudience$PropertyFilter.class) {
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

    public static final GmpAudience$PropertyFilter DEFAULT_INSTANCE;
    public int bitField0_;
    public int id_;
    public String propertyName_ = "";
    public GmpAudience$Filter filter_;
    public boolean dynamic_;
    public boolean sequence_;
    public boolean sessionScoped_;
    private static volatile Parser PARSER;

    static {
        GmpAudience$PropertyFilter message =
                new GmpAudience$PropertyFilter();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(
                GmpAudience$PropertyFilter.class,
                message);
    }

    private GmpAudience$PropertyFilter() {
    }
}
