package com.google.frameworks.client.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protos.proto2.bridge.MessageSet;

public final class CacheResponseExtension extends GeneratedMessageLite<CacheResponseExtension, CacheResponseExtension$Builder>
    implements MessageLiteOrBuilder {
    public static final CacheResponseExtension DEFAULT_INSTANCE;
    private static volatile Parser<CacheResponseExtension> PARSER = null;
    public static final GeneratedMessageLite$GeneratedExtension<MessageSet, CacheResponseExtension> messageSetExtension = null;
    public int bitField0_;
    public long timeToLiveSec_;
    public Internal$ProtobufList<String> matchRequestHeaders_ = (Internal$ProtobufList<String>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        DEFAULT_INSTANCE = new CacheResponseExtension();
        GeneratedMessageLite.registerDefaultInstance(CacheResponseExtension.class, CacheResponseExtension.DEFAULT_INSTANCE);
    }

    private CacheResponseExtension() {
    }

    @Override
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(final int n, final Object o) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(CacheResponseExtension.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new CacheResponseExtension();
            }
            case 4: {
                return new CacheResponseExtension$Builder();
            }
            case 5: {
                return CacheResponseExtension.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser;
                if ((parser = CacheResponseExtension.PARSER) == null) {
                    synchronized (CacheResponseExtension.class) {
                        if ((parser = CacheResponseExtension.PARSER) == null) {
                            parser = (CacheResponseExtension.PARSER = new GeneratedMessageLite$DefaultInstanceBasedParser<>(CacheResponseExtension.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case 1: {
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
