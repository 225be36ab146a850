package com.google.internal.identity.accountsettings.mobile.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ResourceKey extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ResourceKey DEFAULT_INSTANCE;
    public int bitField0_;
    public int resourceId_;
    public MapFieldLite resourceParams_ = MapFieldLite.EMPTY_MAP_FIELD;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"bitField0_", "resourceId_", "resourceParams_", ResourceKey$ResourceParamsDefaultEntryHolder.defaultEntry};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u1004\u0000\u00022", objArr);
            case 3:
                return new ResourceKey();
            case 4:
                return new ResourceKey$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (ResourceKey.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            default:
                throw null;
        }
    }

    static {
        ResourceKey resourceKey = new ResourceKey();
        DEFAULT_INSTANCE = resourceKey;
        GeneratedMessageLite.registerDefaultInstance(ResourceKey.class, resourceKey);
    }

    private ResourceKey() {
    }

    public static ResourceKey$Builder newBuilder() {
        return (ResourceKey$Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public boolean hasResourceId() {
        return (bitField0_ & 1) != 0;
    }

    public final MapFieldLite internalGetMutableResourceParams() {
        MapFieldLite mapFieldLite = this.resourceParams_;
        if (!mapFieldLite.isMutable()) {
            this.resourceParams_ = mapFieldLite.mutableCopy();
        }
        return this.resourceParams_;
    }
}
