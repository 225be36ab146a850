/*
 * Wraps one int connectivity value alongside bitField0_, and hands the protobuf lite runtime this
 * message's schema, new instances, builder, default instance and parser through dynamicMethod.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The connectivity a triggered promotion needs (a ConnectivityState number). Its one field is the
 * one the growth kit's converter writes (presence bit 1); its number, 1, is the lowest.
 */
public final class Promotion$NetworkCondition extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$NetworkCondition DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * Defaults to 0 until a value is parsed or set.
     */
    public int connectivity_;

    static {
        // Builds and registers the shared default once at class load, before any Builder can ask
        // for DEFAULT_INSTANCE.
        Promotion$NetworkCondition defaultInstance = new Promotion$NetworkCondition();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$NetworkCondition.class, defaultInstance);
    }

    private Promotion$NetworkCondition() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Returns 1 for every instance, so the runtime treats each one as initialized
                // without checking its fields.
                return (byte) 1;
            case 2:
                // The runtime binds bitField0_ and connectivity_ by name, so rename them only
                // together with this array.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\1\1\1\1\0\0\0\1\u1004\0", new Object[]{"bitField0_", "connectivity_"});
            case 3:
                return new Promotion$NetworkCondition();
            case 4:
                return new Promotion$NetworkCondition$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads PARSER once, then rechecks it under the class lock, so callers that arrive
                // together the first time create a single parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$NetworkCondition.class) {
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
