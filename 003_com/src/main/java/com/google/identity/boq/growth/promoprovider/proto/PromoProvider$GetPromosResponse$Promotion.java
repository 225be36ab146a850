package com.google.identity.boq.growth.promoprovider.proto;

import com.google.identity.boq.growth.common.proto.AppProto$ApplicationIdentifier;
import com.google.identity.growth.proto.Promotion$ClientSideTargetingRule;
import com.google.identity.growth.proto.Promotion$PromoUi;
import com.google.identity.growth.proto.Promotion$SuccessRule;
import com.google.identity.growth.proto.Promotion$TriggeringRule;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class PromoProvider$GetPromosResponse$Promotion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final PromoProvider$GetPromosResponse$Promotion DEFAULT_INSTANCE = new PromoProvider$GetPromosResponse$Promotion();
    public int bitField0_;
    public long creationId_;
    public PromoProvider$OnDeviceImpressionCap onDeviceCapping_;
    public int priority_;
    /** Field 6 (presence bit 5), the lowest number and bit free in every copy; no copy numbers it. */
    public Promotion$SuccessRule successRule_;
    public PromoProvider$PromoIdentification promoId_;
    public AppProto$ApplicationIdentifier promotedApp_;
    public Promotion$ClientSideTargetingRule targeting_;
    public Promotion$TriggeringRule triggering_;
    public Promotion$PromoUi ui_;
    public Timestamp validUntil_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PromoProvider$GetPromosResponse$Promotion.class, DEFAULT_INSTANCE);
    }

    private PromoProvider$GetPromosResponse$Promotion() {
        ByteString byteString = ByteString.EMPTY;
    }

    public Promotion$PromoUi getUi() {
        return ui_ == null ? Promotion$PromoUi.DEFAULT_INSTANCE : ui_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke invoke, Object arg1, Object arg2) {
        int ordinal = invoke.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            // Parser is created lazily with double-checked locking.
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (PromoProvider$GetPromosResponse$Promotion.class) {
                                    Parser parser1 = PARSER;
                                    if (parser1 == null) {
                                        parser1 = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = parser1;
                                    }
                                    return parser1;
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new PromoProvider$GetPromosResponse$Promotion$Builder();
                }
                return new PromoProvider$GetPromosResponse$Promotion();
            }
            Object[] objects = {"bitField0_", "promoId_", "targeting_", "triggering_", "ui_", "priority_", "successRule_", "promotedApp_",
                    "validUntil_", "onDeviceCapping_", "creationId_"};
            return newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\n\0\u0001\u0001\r\n\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u0004\u0006\u1009\u0004\b\u1009\u0005\t\u1009\u0006\u000b\u1009\b\r\u1002\t",
                    objects);
        }
        return (byte) 1;
    }
}
