package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.PromptText;

public final class DotsShared$ActionableInfoCard extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public DotsShared$AnimatedVectorImage animatedImage_;
    public DotsPostRenderingStyle$Background background_;
    public int bitField0_;
    public DotsClientColor$ClientColor buttonBackgroundColor_;
    public DotsClientColor$ClientColor buttonTextColor_;
    public DotsShared$MessageAction cardTapAction_;
    public int displayType_;
    private byte memoizedIsInitialized;
    public DotsClientColor$ClientColor primaryTextColor_;
    public DotsClientColor$ClientColor secondaryTextColor_;
    public long veid_;
    public Internal$ProtobufList buttonActions_;
    public String colorHexCode_;
    public String primaryTextColorHexCodeOverride_;
    public String secondaryTextColorHexCodeOverride_;
    public String buttonTextColorHexCodeOverride_;
    public Internal$ProtobufList clientPoweredCondition_;
    // The card's prompt text (title and message), read by the home screen's edition picker prompt.
    // No copy has it and it is not a message, so it is kept outside the wire form (null when unset).
    public PromptText text_;

    private static volatile Parser PARSER;
    public static final DotsShared$ActionableInfoCard DEFAULT_INSTANCE = new DotsShared$ActionableInfoCard();

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsShared$ActionableInfoCard.class, DEFAULT_INSTANCE);
    }

    private DotsShared$ActionableInfoCard() {
        this.memoizedIsInitialized = (byte) 2;
        this.buttonActions_ = emptyProtobufList();
        this.colorHexCode_ = "";
        this.primaryTextColorHexCodeOverride_ = "";
        this.secondaryTextColorHexCodeOverride_ = "";
        this.buttonTextColorHexCodeOverride_ = "";
        this.clientPoweredCondition_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object[] objArr;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                objArr = new Object[] {"bitField0_", "cardTapAction_", "buttonActions_", DotsShared$MessageAction.class, "colorHexCode_", "displayType_", DotsShared$ActionableInfoCard$DisplayType$DisplayTypeVerifier.INSTANCE, "primaryTextColorHexCodeOverride_", "secondaryTextColorHexCodeOverride_", "buttonTextColorHexCodeOverride_", "background_", "primaryTextColor_", "secondaryTextColor_", "buttonTextColor_", "buttonBackgroundColor_", "animatedImage_", "veid_", "clientPoweredCondition_", DotsShared$ActionableInfoCard$ClientPoweredCondition.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000f\0\u0001\u0001\u0011\u000f\0\u0002\u0002\u0001\u1409\0\u0002\u041b\u0004\u1008\u0002\u0005\u180c\u0003\u0006\u1008\u0004\u0007\u1008\u0006\b\u1008\b\t\u1009\u000b\u000b\u1009\u0005\f\u1009\u0007\r\u1009\t\u000e\u1009\n\u000f\u1009\f\u0010\u1002\r\u0011\u001b", objArr);
            case 3:
                return new DotsShared$ActionableInfoCard();
            case 4:
                return new DotsShared$ActionableInfoCard$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$ActionableInfoCard.class) {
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
}
