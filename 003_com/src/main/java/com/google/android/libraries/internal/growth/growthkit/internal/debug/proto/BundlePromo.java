package com.google.android.libraries.internal.growth.growthkit.internal.debug.proto;

import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BundlePromo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BundlePromo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public Internal$ProtobufList promotion_ = emptyProtobufList();

    static {
        BundlePromo bundlePromo = new BundlePromo();
        DEFAULT_INSTANCE = bundlePromo;
        GeneratedMessageLite.registerDefaultInstance(BundlePromo.class, bundlePromo);
    }

    private BundlePromo() {}

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object extra) {
        GeneratedMessageLite$DefaultInstanceBasedParser newParser;
        Object[] fieldInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                fieldInfo = new Object[]{"promotion_", PromoProvider$GetPromosResponse$Promotion.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", fieldInfo);
            case 3:
                return new BundlePromo();
            case 4:
                return new BundlePromo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BundlePromo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            newParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
