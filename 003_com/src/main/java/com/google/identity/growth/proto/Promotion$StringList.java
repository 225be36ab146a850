/*
 * Wraps a single repeated string field in a lite protobuf message so a list of strings can travel
 * as one value. The runtime reaches the schema, instances, builder, default and parser through
 * dynamicMethod. The static block registers the default instance before any of these are
 * requested.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A list of strings.
 */
public final class Promotion$StringList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$StringList DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Starts as the empty protobuf list, so a fresh or default message reads as zero strings
     * rather than null.
     */
    public Internal$ProtobufList<String> value_ = emptyProtobufList();

    static {
        Promotion$StringList defaultInstance = new Promotion$StringList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$StringList.class, defaultInstance);
    }

    private Promotion$StringList() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The array names the one field the encoded schema refers to; it must match the
                // field name above for the runtime to find it.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\1\0\1\32", new Object[]{"value_"});
            case 3:
                return new Promotion$StringList();
            case 4:
                return new Promotion$StringList$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$StringList.class) {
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
