package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Ad units and the publisher id of one ad source.
 */
public final class DotsShared$AdContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$AdContent DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Internal$ProtobufList phoneUnits_;
    public Internal$ProtobufList tabletUnits_;
    public boolean isReady_;
    public String phoneTemplate_;
    public String tabletTemplate_;
    public String publisherId_;
    public String adTemplateId_;
    public boolean houseAdsEnabled_;
    public int adSystem_;

    static {
        DotsShared$AdContent message = new DotsShared$AdContent();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$AdContent.class, message);
    }

    private DotsShared$AdContent() {
        this.phoneUnits_ = emptyProtobufList();
        this.tabletUnits_ = emptyProtobufList();
        this.phoneTemplate_ = "";
        this.tabletTemplate_ = "";
        this.publisherId_ = "";
        this.adTemplateId_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "phoneUnits_", DotsShared$AdUnit.class, "tabletUnits_", DotsShared$AdUnit.class, "isReady_", "phoneTemplate_", "tabletTemplate_", "publisherId_", "adTemplateId_", "houseAdsEnabled_", "adSystem_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0003\u1007\u0000\u0004\u1008\u0003\u0005\u1008\u0002\u0006\u1008\u0001\u0007\u1008\u0005\u0008\u1007\u0004\u0009\u1004\u0006", objects);
            case 3:
                return new DotsShared$AdContent();
            case 4:
                return new DotsShared$AdContent$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$AdContent.class) {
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

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public String getAdTemplateId() {
    return adTemplateId_;
  }
}
