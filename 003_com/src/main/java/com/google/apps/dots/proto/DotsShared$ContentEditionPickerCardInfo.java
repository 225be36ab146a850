package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$ContentEditionPickerCardInfo extends GeneratedMessageLite<DotsShared$ContentEditionPickerCardInfo, DotsShared$ContentEditionPickerCardInfo$Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<DotsShared$ContentEditionPickerCardInfo> PARSER;
    public static final DotsShared$ContentEditionPickerCardInfo DEFAULT_INSTANCE;
    public DotsShared$ActionableInfoCard editionPickerInfoCard_;
    public DotsContentLocale$ClientContentEditionSuggestions suggestions_;
    private int bitField0_;
    public int cardMode_;
    private byte memoizedIsInitialized = 2;

    static {
        DotsShared$ContentEditionPickerCardInfo dotsShared$ContentEditionPickerCardInfo = new DotsShared$ContentEditionPickerCardInfo();
        DEFAULT_INSTANCE = dotsShared$ContentEditionPickerCardInfo;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ContentEditionPickerCardInfo.class, dotsShared$ContentEditionPickerCardInfo);
    }

    private DotsShared$ContentEditionPickerCardInfo() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            case 2:
                Object[] objects = {"bitField0_", "editionPickerInfoCard_", "cardMode_", DotsConstants$ContentEditionPickerInfoCardMode$ContentEditionPickerInfoCardModeVerifier.INSTANCE, "suggestions_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0001\u0001\u1409\u0000\u0003\u180c\u0002\u0004\u1009\u0001", objects);
            case 3:
                return new DotsShared$ContentEditionPickerCardInfo();
            case 4:
                return new DotsShared$ContentEditionPickerCardInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DotsShared$ContentEditionPickerCardInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ContentEditionPickerCardInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
