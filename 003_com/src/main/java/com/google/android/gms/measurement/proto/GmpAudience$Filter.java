package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

// used by both event and property filters
public final class GmpAudience$Filter extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite$MethodToInvoke method, Object param1,
            Object param2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        } else if (method.ordinal() == 2) {
            Object[] objects = new Object[] {"bitField0_", "stringFilter_",
                    "numberFilter_", "complement_", "paramName_"};
            return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001"
                    + "\u1009\0\u0002\u1009\u0001\u0003\u1007\u0002\u0004"
                    + "\u1008\u0003", objects);
        } else if (method.ordinal() == 3) {
            return new GmpAudience$Filter();
        } else if (method.ordinal() == 4) {
            return new GmpAudience$Filter$Builder();
        } else if (method.ordinal() == 5) {
            return DEFAULT_INSTANCE;
        } else if (method.ordinal() == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (GmpAudience$Filter.class) {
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

    public static final GmpAudience$Filter DEFAULT_INSTANCE;
    public int bitField0_;
    public GmpAudience$StringFilter stringFilter_;
    public GmpAudience$NumberFilter numberFilter_;
    public boolean complement_;
    public String paramName_ = "";
    private static volatile Parser PARSER;

    static {
        GmpAudience$Filter message =
                new GmpAudience$Filter();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(
                GmpAudience$Filter.class,
                message);
    }

    private GmpAudience$Filter() {
    }
}
