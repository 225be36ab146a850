package com.google.android.libraries.performance.primes.transmitter.clearcut;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat$FieldType;

import com.google.android.libraries.performance.primes.transmitter.MetricSnapshot;

/**
 * The Clearcut part of a Primes metric snapshot, carried as its extension (field 334728578, as the
 * generated extension registry lists it); the snapshot builder stamps nothing here, so it has no
 * fields of its own.
 */
public final class ClearcutMetricSnapshot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClearcutMetricSnapshot DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final GeneratedMessageLite$GeneratedExtension clearcutMetricSnapshot;

    static {
        ClearcutMetricSnapshot snapshot = new ClearcutMetricSnapshot();
        DEFAULT_INSTANCE = snapshot;
        GeneratedMessageLite.registerDefaultInstance(ClearcutMetricSnapshot.class, snapshot);
        clearcutMetricSnapshot = GeneratedMessageLite.newSingularGeneratedExtension(MetricSnapshot.DEFAULT_INSTANCE, snapshot, snapshot, null, 334728578, WireFormat$FieldType.MESSAGE, ClearcutMetricSnapshot.class);
    }

    private ClearcutMetricSnapshot() {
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
                            Parser parser = ClearcutMetricSnapshot.PARSER;
                            if(parser == null) {
                                synchronized(ClearcutMetricSnapshot.class) {
                                    Parser lockedParser = ClearcutMetricSnapshot.PARSER;
                                    if(lockedParser == null) {
                                        lockedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(ClearcutMetricSnapshot.DEFAULT_INSTANCE);
                                        ClearcutMetricSnapshot.PARSER = lockedParser;
                                    }
                                    return lockedParser;
                                }
                            }
                            return parser;
                        }
                        return ClearcutMetricSnapshot.DEFAULT_INSTANCE;
                    }
                    return new ClearcutMetricSnapshot$Builder();
                }
                return new ClearcutMetricSnapshot();
            }
            return GeneratedMessageLite.newMessageInfo(ClearcutMetricSnapshot.DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        return (byte) 1;
    }
}
