package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GmpAudience$NumberFilter extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite$MethodToInvoke method, Object param1,
            Object param2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        } else if (method.ordinal() == 2) {
            Object[] objects = new Object[] {
                    "bitField0_", "comparisonType_",
                    GmpAudience$NumberFilter$ComparisonType$ComparisonTypeVerifier.INSTANCE,
                    "matchAsFloat_", "comparisonValue_", "minComparisonValue_",
                    "maxComparisonValue_"};
            return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001"
                    + "\u180c\0\u0002\u1007\u0001\u0003\u1008\u0002\u0004"
                    + "\u1008\u0003\u0005\u1008\u0004", objects);
        } else if (method.ordinal() == 3) {
            return new GmpAudience$NumberFilter();
        } else if (method.ordinal() == 4) {
            return new GmpAudience$NumberFilter$Builder();
        } else if (method.ordinal() == 5) {
            return DEFAULT_INSTANCE;
        } else if (method.ordinal() == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (GmpAudience$NumberFilter.class) {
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

    public static final GmpAudience$NumberFilter DEFAULT_INSTANCE;
    public int bitField0_;
    public int comparisonType_;
    public boolean matchAsFloat_;
    public String comparisonValue_ = "";
    public String minComparisonValue_ = "";
    public String maxComparisonValue_ = "";
    private static volatile Parser PARSER;

    static {
        GmpAudience$NumberFilter message =
                new GmpAudience$NumberFilter();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(
                GmpAudience$NumberFilter.class,
                message);
    }

    private GmpAudience$NumberFilter() {
    }
}
