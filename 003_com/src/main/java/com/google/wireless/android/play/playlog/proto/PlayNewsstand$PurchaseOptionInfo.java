package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$PurchaseOptionType$PurchaseOptionTypeVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$PurchaseOptionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlayNewsstand$PurchaseOptionInfo DEFAULT_INSTANCE = new PlayNewsstand$PurchaseOptionInfo();
    private static volatile Parser PARSER;
    public int bitField0_;
    public int purchaseOptionType_;
    public String currencyCode_ = "";
    public String appFamilyId_ = "";
    public int rentalDays_;
    public long priceMicros_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$PurchaseOptionInfo.class, DEFAULT_INSTANCE);
    }

    private PlayNewsstand$PurchaseOptionInfo() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "purchaseOptionType_", DotsConstants$PurchaseOptionType$PurchaseOptionTypeVerifier.INSTANCE, "priceMicros_", "currencyCode_", "appFamilyId_", "rentalDays_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0000\u0002\u0003\u0001\u0003\b\u0002\u0004\b\u0003\u0005\u0004\u0004", objects);
            case 3:
                return new PlayNewsstand$PurchaseOptionInfo();
            case 4:
                return new PlayNewsstand$PurchaseOptionInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(PlayNewsstand$PurchaseOptionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

  /** A builder of this message (the lite message's newBuilder()). */
  public static PlayNewsstand$PurchaseOptionInfo$Builder newBuilder() {
    return (PlayNewsstand$PurchaseOptionInfo$Builder) DEFAULT_INSTANCE.createBuilder();
  }
}
