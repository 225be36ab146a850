package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Settings of ads Google sells in an edition.
 */
public final class DotsShared$GoogleSoldAdSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$GoogleSoldAdSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public float percent_;
    public String playAffiliateId_;
    public boolean googleSoldAdsAllowed_;

    static {
        DotsShared$GoogleSoldAdSettings message = new DotsShared$GoogleSoldAdSettings();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$GoogleSoldAdSettings.class, message);
    }

    private DotsShared$GoogleSoldAdSettings() {
        this.playAffiliateId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "percent_", "playAffiliateId_", "googleSoldAdsAllowed_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0009\u0003\u0000\u0000\u0000\u0001\u1001\u0000\u0006\u1008\u0001\u0009\u1007\u0002", objects);
            case 3:
                return new DotsShared$GoogleSoldAdSettings();
            case 4:
                return new DotsShared$GoogleSoldAdSettings$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$GoogleSoldAdSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
