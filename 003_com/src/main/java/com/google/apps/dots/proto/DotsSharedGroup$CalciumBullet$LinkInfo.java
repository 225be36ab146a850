package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A link of a calcium bullet: the key its body text's link carries and the post or web page it opens,
 * as CardCalciumBullet reads it. No copy in the tree gives this message: its fields take numbers 1-3
 * in the order the card reads them, has-bits 0x1-0x4.
 */
public final class DotsSharedGroup$CalciumBullet$LinkInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final DotsSharedGroup$CalciumBullet$LinkInfo DEFAULT_INSTANCE = new DotsSharedGroup$CalciumBullet$LinkInfo();
    public int bitField0_;
    public String key_ = "";
    public DotsShared$PostSummary postSummary_;
    public DotsShared$WebPageSummary webPageSummary_;

    private DotsSharedGroup$CalciumBullet$LinkInfo() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$CalciumBullet$LinkInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "key_", "postSummary_", "webPageSummary_"});
            case 3:
                return new DotsSharedGroup$CalciumBullet$LinkInfo();
            case 4:
                return new DotsSharedGroup$CalciumBullet$LinkInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsSharedGroup$CalciumBullet$LinkInfo.class) {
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

    public boolean hasKey() {
        return (bitField0_ & 0x1) != 0;
    }

    public String getKey() {
        return key_;
    }

    public boolean hasPostSummary() {
        return (bitField0_ & 0x2) != 0;
    }

    public DotsShared$PostSummary getPostSummary() {
        return postSummary_ == null ? DotsShared$PostSummary.DEFAULT_INSTANCE : postSummary_;
    }

    public boolean hasWebPageSummary() {
        return (bitField0_ & 0x4) != 0;
    }

    public DotsShared$WebPageSummary getWebPageSummary() {
        return webPageSummary_ == null ? DotsShared$WebPageSummary.DEFAULT_INSTANCE : webPageSummary_;
    }
}
