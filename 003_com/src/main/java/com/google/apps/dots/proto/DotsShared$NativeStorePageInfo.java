package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$NativeStorePageInfo extends GeneratedMessageLite<DotsShared$NativeStorePageInfo, DotsShared$NativeStorePageInfo$Builder> implements MessageLiteOrBuilder {
    public static final DotsShared$NativeStorePageInfo DEFAULT_INSTANCE = new DotsShared$NativeStorePageInfo();
    private static volatile Parser<DotsShared$NativeStorePageInfo> PARSER;
    public int bitField0_;
    public String id_ = "";
    public String title_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$NativeStorePageInfo.class, DEFAULT_INSTANCE);
    }

    private DotsShared$NativeStorePageInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new DotsShared$NativeStorePageInfo();
            }
            if (ordinal == 4) {
                return new DotsShared$NativeStorePageInfo$Builder();
            }
            if (ordinal != 5) {
                if (ordinal != 6) {
                    throw null;
                }
                Parser<DotsShared$NativeStorePageInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$NativeStorePageInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            return DEFAULT_INSTANCE;
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", new Object[]{"bitField0_", "id_", "title_"});
    }
}
