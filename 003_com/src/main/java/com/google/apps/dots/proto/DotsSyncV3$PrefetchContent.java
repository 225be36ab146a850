package com.google.apps.dots.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSyncV3$PrefetchContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsSyncV3$PrefetchContent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    private DotsSyncV3$Root debugRoot_;
    public String etag_;
    public ByteString encodedBytes_;
    public DotsSyncV3$Link link_;
    public int maxAgeMs_;
    private byte memoizedIsInitialized;

    static {
        DotsSyncV3$PrefetchContent defaultInstance = new DotsSyncV3$PrefetchContent();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(DotsSyncV3$PrefetchContent.class, defaultInstance);
    }

    private DotsSyncV3$PrefetchContent() {
        this.memoizedIsInitialized = (byte) 2;
        this.etag_ = "";
        this.encodedBytes_ = ByteString.EMPTY;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            case 2:
                Object[] objects = {"bitField0_", "maxAgeMs_", "etag_", "encodedBytes_", "link_", "debugRoot_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\u0001\u0001\u100b\0\u0002\u1008\u0001\u0003\u100a\u0002\u0004\u1009\u0003\u0005\u1409\u0004", objects);
            case 3:
                return new DotsSyncV3$PrefetchContent();
            case 4:
                return new DotsSyncV3$PrefetchContent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSyncV3$PrefetchContent.class) {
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
