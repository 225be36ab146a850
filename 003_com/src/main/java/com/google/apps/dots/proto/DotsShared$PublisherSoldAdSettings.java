package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Settings of ads the publisher sells, per ad system.
 */
public final class DotsShared$PublisherSoldAdSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$PublisherSoldAdSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String networkCode_;
    public int type_;
    public Internal$ProtobufList adxMobileAdSettings_;
    public Internal$ProtobufList adxWebAdSettings_;
    public Internal$ProtobufList admobAdSettings_;
    public Internal$ProtobufList adsenseAdSettings_;
    public Internal$ProtobufList customAdSettings_;

    static {
        DotsShared$PublisherSoldAdSettings message = new DotsShared$PublisherSoldAdSettings();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$PublisherSoldAdSettings.class, message);
    }

    private DotsShared$PublisherSoldAdSettings() {
        this.networkCode_ = "";
        this.adxMobileAdSettings_ = emptyProtobufList();
        this.adxWebAdSettings_ = emptyProtobufList();
        this.admobAdSettings_ = emptyProtobufList();
        this.adsenseAdSettings_ = emptyProtobufList();
        this.customAdSettings_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "networkCode_", "type_", "adxMobileAdSettings_", DotsShared$AdUnitSettings.class, "adxWebAdSettings_", DotsShared$AdUnitSettings.class, "admobAdSettings_", DotsShared$AdUnitSettings.class, "adsenseAdSettings_", DotsShared$AdUnitSettings.class, "customAdSettings_", DotsShared$AdUnitSettings.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0007\u0011\u0007\u0000\u0005\u0000\u0007\u1008\u0000\u000c\u1004\u0001\r\u001b\u000e\u001b\u000f\u001b\u0010\u001b\u0011\u001b", objects);
            case 3:
                return new DotsShared$PublisherSoldAdSettings();
            case 4:
                return new DotsShared$PublisherSoldAdSettings$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$PublisherSoldAdSettings.class) {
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
