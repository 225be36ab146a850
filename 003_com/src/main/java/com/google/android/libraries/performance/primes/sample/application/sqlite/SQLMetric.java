package com.google.android.libraries.performance.primes.sample.application.sqlite;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat$FieldType;

import logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$Span;

public final class SQLMetric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SQLMetric DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final GeneratedMessageLite$GeneratedExtension sqlMetric;

    static {
        SQLMetric sQLMetric = new SQLMetric();
        DEFAULT_INSTANCE = sQLMetric;
        GeneratedMessageLite.registerDefaultInstance(SQLMetric.class, sQLMetric);
        sqlMetric = GeneratedMessageLite.newSingularGeneratedExtension(PrimesTraceOuterClass$Span.DEFAULT_INSTANCE, sQLMetric, sQLMetric, null, 100, WireFormat$FieldType.MESSAGE, SQLMetric.class);
    }

    private SQLMetric() {
    }

    @Override 
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        int ordinal = methodToInvoke.ordinal();
        if(ordinal != 0) {
            if(ordinal != 2) {
                if(ordinal != 3) {
                    if(ordinal != 4) {
                        if(ordinal != 5) {
                            if(ordinal != 6) {
                                throw null;
                            }
                            Parser parser = SQLMetric.PARSER;
                            if(parser == null) {
                                synchronized(SQLMetric.class) {
                                    Parser lockedParser = SQLMetric.PARSER;
                                    if(lockedParser == null) {
                                        lockedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(SQLMetric.DEFAULT_INSTANCE);
                                        SQLMetric.PARSER = lockedParser;
                                    }
                                    return lockedParser;
                                }
                            }
                            return parser;
                        }
                        return SQLMetric.DEFAULT_INSTANCE;
                    }
                    return new SQLMetric$Builder();
                }
                return new SQLMetric();
            }
            return GeneratedMessageLite.newMessageInfo(SQLMetric.DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        return (byte) 1;
    }
}
