package com.google.android.gms.measurement.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class GmpAudience$StringFilter extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite$MethodToInvoke method, Object param1,
            Object param2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        } else if (method.ordinal() == 2) {
            Object[] objects = new Object[] {
                    "bitField0_", "matchType_",
                    GmpAudience$StringFilter$MatchType$MatchTypeVerifier.INSTANCE,
                    "expression_", "caseSensitive_", "expressionList_"};
            return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001"
                    + "\u180c\0\u0002\u1008\u0001\u0003\u1007\u0002\u0004\u001a",
                    objects);
        } else if (method.ordinal() == 3) {
            return new GmpAudience$StringFilter();
        } else if (method.ordinal() == 4) {
            return new GmpAudience$StringFilter$Builder();
        } else if (method.ordinal() == 5) {
            return DEFAULT_INSTANCE;
        } else if (method.ordinal() == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (GmpAudience$StringFilter.class) {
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

    public static final GmpAudience$StringFilter DEFAULT_INSTANCE;
    public int bitField0_;
    public int matchType_;
    public String expression_ = "";
    public boolean caseSensitive_;
    public Internal$ProtobufList expressionList_ =
            emptyProtobufList();
    private static volatile Parser PARSER;

    static {
        GmpAudience$StringFilter message =
                new GmpAudience$StringFilter();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(
                GmpAudience$StringFilter.class,
                message);
    }

    private GmpAudience$StringFilter() {
    }
}
