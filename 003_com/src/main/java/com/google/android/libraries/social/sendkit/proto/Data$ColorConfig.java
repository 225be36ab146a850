package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

import java.util.List;

public final class Data$ColorConfig extends GeneratedMessageLite<Data$ColorConfig, Data$ColorConfig$Builder> implements MessageLiteOrBuilder {
    public static final Data$ColorConfig DEFAULT_INSTANCE;
    private static volatile Parser<Data$ColorConfig> PARSER;
    public int actionBarColorResId_;
    public int actionBarSecondaryColorResId_;
    public int avatarBorderColorResId_;
    public int bitField0_;
    public int chipBackgroundColorResId_;
    public int chipTextColorResId_;
    public int chipsBarBackgroundColorResId_;
    public int closeButtonTintColorResId_;
    public int inAppIconBackgroundColorResId_;
    public int inputHintTextColorResId_;
    public int listBackgroundColorResId_;
    public int mainBackgroundColorResId_;
    public int moreButtonIconColorResId_;
    public int overflowIconColorResId_;
    public int primaryDividerColorResId_;
    public int primaryTextColorResId_;
    public int secondaryDividerColorResId_;
    public int secondaryTextColorResId_;
    public int sectionHeaderColorResId_;
    public int selectedAvatarColorResId_;
    public int selectedPrimaryTextColorResId_;
    public int selectedSecondaryTextColorResId_;
    public int statusBarColorResId_;
    public boolean whiteTextInStatusBar_;

    static {
        Data$ColorConfig colorConfig = new Data$ColorConfig();
        DEFAULT_INSTANCE = colorConfig;
        GeneratedMessageLite.registerDefaultInstance(Data$ColorConfig.class, colorConfig);
    }

    private Data$ColorConfig() {
    }

    public final int getActionBarColorResId() {
        return actionBarColorResId_;
    }

    public final int getActionBarSecondaryColorResId() {
        return actionBarSecondaryColorResId_;
    }

    public final int getStatusBarColorResId() {
        return statusBarColorResId_;
    }

    public final boolean getWhiteTextInStatusBar() {
        return whiteTextInStatusBar_;
    }

    public final boolean hasSelectedAvatarColorResId() {
        return (bitField0_ & 16) != 0;
    }

    public final int getSelectedAvatarColorResId() {
        return selectedAvatarColorResId_;
    }

    public final int getMainBackgroundColorResId() {
        return mainBackgroundColorResId_;
    }

    public final boolean hasListBackgroundColorResId() {
        return (bitField0_ & 64) != 0;
    }

    public final int getListBackgroundColorResId() {
        return listBackgroundColorResId_;
    }

    public final boolean hasPrimaryTextColorResId() {
        return (bitField0_ & 128) != 0;
    }

    public final int getPrimaryTextColorResId() {
        return primaryTextColorResId_;
    }

    public final boolean hasSelectedPrimaryTextColorResId() {
        return (bitField0_ & 256) != 0;
    }

    public final int getSelectedPrimaryTextColorResId() {
        return selectedPrimaryTextColorResId_;
    }

    public final boolean hasSecondaryTextColorResId() {
        return (bitField0_ & 512) != 0;
    }

    public final int getSecondaryTextColorResId() {
        return secondaryTextColorResId_;
    }

    public final boolean hasSelectedSecondaryTextColorResId() {
        return (bitField0_ & 1024) != 0;
    }

    public final int getSelectedSecondaryTextColorResId() {
        return selectedSecondaryTextColorResId_;
    }

    public final int getSectionHeaderColorResId() {
        return sectionHeaderColorResId_;
    }

    public final boolean hasChipsBarBackgroundColorResId() {
        return (bitField0_ & 4096) != 0;
    }

    public final int getChipsBarBackgroundColorResId() {
        return chipsBarBackgroundColorResId_;
    }

    public final boolean hasChipBackgroundColorResId() {
        return (bitField0_ & 8192) != 0;
    }

    public final int getChipBackgroundColorResId() {
        return chipBackgroundColorResId_;
    }

    public final boolean hasChipTextColorResId() {
        return (bitField0_ & 16384) != 0;
    }

    public final int getChipTextColorResId() {
        return chipTextColorResId_;
    }

    public final boolean hasPrimaryDividerColorResId() {
        return (bitField0_ & 32768) != 0;
    }

    public final int getPrimaryDividerColorResId() {
        return primaryDividerColorResId_;
    }

    public final boolean hasSecondaryDividerColorResId() {
        return (bitField0_ & 65536) != 0;
    }

    public final int getSecondaryDividerColorResId() {
        return secondaryDividerColorResId_;
    }

    public final boolean hasAvatarBorderColorResId() {
        return (bitField0_ & 131072) != 0;
    }

    public final int getAvatarBorderColorResId() {
        return avatarBorderColorResId_;
    }

    public final int getMoreButtonIconColorResId() {
        return moreButtonIconColorResId_;
    }

    public final boolean hasInputHintTextColorResId() {
        return (bitField0_ & 524288) != 0;
    }

    public final int getInputHintTextColorResId() {
        return inputHintTextColorResId_;
    }

    public final int getCloseButtonTintColorResId() {
        return closeButtonTintColorResId_;
    }

    public final boolean hasInAppIconBackgroundColorResId() {
        return (bitField0_ & 4194304) != 0;
    }

    public final int getInAppIconBackgroundColorResId() {
        return inAppIconBackgroundColorResId_;
    }

    public final int getOverflowIconColorResId() {
        return overflowIconColorResId_;
    }

    public static Data$ColorConfig$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodId, Object argument) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0017\0\u0001\u0001\u0018\u0017\0\0\0\u0001\u0004\0\u0002\u0004\u0001\u0003\u0004\u0002\u0004\u0004\u0004\u0005\u0004\u0005\u0006\u0004\u0006\u0007\u0004\u0007\b\u0004\b\t\u0004\t\n\u0004\n\u000b\u0004\u000b\f\u0004\f\r\u0004\r\u000e\u0004\u000e\u000f\u0004\u000f\u0010\u0004\u0010\u0011\u0004\u0011\u0012\u0004\u0013\u0014\u0004\u0015\u0015\u0007\u0003\u0016\u0004\u0012\u0017\u0004\u0016\u0018\u0004\u0017", new Object[]{"bitField0_", "actionBarColorResId_", "actionBarSecondaryColorResId_", "statusBarColorResId_", "selectedAvatarColorResId_", "mainBackgroundColorResId_", "listBackgroundColorResId_", "primaryTextColorResId_", "selectedPrimaryTextColorResId_", "secondaryTextColorResId_", "selectedSecondaryTextColorResId_", "sectionHeaderColorResId_", "chipsBarBackgroundColorResId_", "chipBackgroundColorResId_", "chipTextColorResId_", "primaryDividerColorResId_", "secondaryDividerColorResId_", "avatarBorderColorResId_", "inputHintTextColorResId_", "closeButtonTintColorResId_", "whiteTextInStatusBar_", "moreButtonIconColorResId_", "inAppIconBackgroundColorResId_", "overflowIconColorResId_"});
            case 3:
                return new Data$ColorConfig();
            case 4:
                return new Data$ColorConfig$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Data$ColorConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (Data$ColorConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
