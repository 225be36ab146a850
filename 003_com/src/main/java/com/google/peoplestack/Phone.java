package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Phone extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Phone DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String canonicalValue_;
    public String displayValue_ = "";

    static {
        Phone phone = new Phone();
        DEFAULT_INSTANCE = phone;
        GeneratedMessageLite.registerDefaultInstance(Phone.class, phone);
    }

    private Phone() {
        this.canonicalValue_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object unused) {
        GeneratedMessageLite$MethodToInvoke getMemoizedIsInitialized = GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        // Ordinals follow the order of GeneratedMessageLite$MethodToInvoke.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001ဈ\u0000\u0002ဈ\u0001", new Object[]{"bitField0_", "displayValue_", "canonicalValue_"});
        }
        if (ordinal == 3) {
            return new Phone();
        }
        if (ordinal == 4) {
            return new Phone$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (Phone.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        throw new UnsupportedOperationException();
    }
}
