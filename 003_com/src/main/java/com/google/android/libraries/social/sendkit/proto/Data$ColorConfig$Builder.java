/*
 * Fills in a Data$ColorConfig, which holds a set of color resource ids and one flag for status bar
 * text, starting from the shared default instance. Every setter calls copyOnWrite, ORs one
 * presence mask into bitField0_ and then stores its value. Setters can therefore run in any order,
 * and calling one again replaces only the value. No method here clears a bit, so a field stays
 * marked as set once it has been set.
 */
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

public final class Data$ColorConfig$Builder extends GeneratedMessageLite.Builder<Data$ColorConfig, Data$ColorConfig$Builder> implements MessageLiteOrBuilder {
    Data$ColorConfig$Builder() {
        super(Data$ColorConfig.DEFAULT_INSTANCE);
    }

    public final Data$ColorConfig$Builder setActionBarColorResId(int resId) {
        // copyOnWrite comes first in every setter so the write lands in this builder's own
        // instance, never in the shared default or in a message already returned by build().
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        // Data$ColorConfig offers getActionBarColorResId but no has check for mask 1, so a reader
        // there sees 0 both when the field is unset and when it was set to 0.
        colorConfig.bitField0_ |= 1;
        colorConfig.actionBarColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setActionBarSecondaryColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        colorConfig.bitField0_ |= 2;
        colorConfig.actionBarSecondaryColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setAvatarBorderColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        // 131072 is 1 << 17, the same mask that hasAvatarBorderColorResId tests, so after this
        // call that check returns true even for a resId of 0.
        colorConfig.bitField0_ |= 131072;
        colorConfig.avatarBorderColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setChipBackgroundColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        // The masks follow the order of the getters in Data$ColorConfig, not the alphabetical
        // order of this file. Chip background is the 14th getter, so its mask is 1 << 13 = 8192.
        colorConfig.bitField0_ |= 8192;
        colorConfig.chipBackgroundColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setChipTextColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        colorConfig.bitField0_ |= 16384;
        colorConfig.chipTextColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setChipsBarBackgroundColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        // Mask 4096 (1 << 12) is the one hasChipsBarBackgroundColorResId tests.
        colorConfig.bitField0_ |= 4096;
        colorConfig.chipsBarBackgroundColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setCloseButtonTintColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        // 2097152 is 1 << 21. Mask 1 << 20 (1048576) falls between the input hint and close button
        // masks, and no setter in this builder writes it.
        colorConfig.bitField0_ |= 2097152;
        colorConfig.closeButtonTintColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setInAppIconBackgroundColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        colorConfig.bitField0_ |= 4194304;
        colorConfig.inAppIconBackgroundColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setInputHintTextColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        colorConfig.bitField0_ |= 524288;
        colorConfig.inputHintTextColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setListBackgroundColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        // Mask 64 pairs with hasListBackgroundColorResId, which lets a reader tell an explicit 0
        // from an unset list background.
        colorConfig.bitField0_ |= 64;
        colorConfig.listBackgroundColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setMainBackgroundColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        colorConfig.bitField0_ |= 32;
        colorConfig.mainBackgroundColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setMoreButtonIconColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        colorConfig.bitField0_ |= 262144;
        colorConfig.moreButtonIconColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setOverflowIconColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        // 8388608 = 1 << 23 is the highest mask used here, so every presence bit of this message
        // fits in the single int bitField0_.
        colorConfig.bitField0_ |= 8388608;
        colorConfig.overflowIconColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setPrimaryDividerColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        colorConfig.bitField0_ |= 32768;
        colorConfig.primaryDividerColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setPrimaryTextColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        colorConfig.bitField0_ |= 128;
        colorConfig.primaryTextColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setSecondaryDividerColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        colorConfig.bitField0_ |= 65536;
        colorConfig.secondaryDividerColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setSecondaryTextColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        colorConfig.bitField0_ |= 512;
        colorConfig.secondaryTextColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setSectionHeaderColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        colorConfig.bitField0_ |= 2048;
        colorConfig.sectionHeaderColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setSelectedAvatarColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        // Mask 16 (1 << 4) is the bit hasSelectedAvatarColorResId reads back.
        colorConfig.bitField0_ |= 16;
        colorConfig.selectedAvatarColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setSelectedPrimaryTextColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        colorConfig.bitField0_ |= 256;
        colorConfig.selectedPrimaryTextColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setSelectedSecondaryTextColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        colorConfig.bitField0_ |= 1024;
        colorConfig.selectedSecondaryTextColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setStatusBarColorResId(int resId) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        colorConfig.bitField0_ |= 4;
        colorConfig.statusBarColorResId_ = resId;
        return this;
    }

    public final Data$ColorConfig$Builder setWhiteTextInStatusBar(boolean value) {
        copyOnWrite();
        Data$ColorConfig colorConfig = this.instance;
        // Mask 8 records the flag as set, so an explicit false differs from never set, although
        // Data$ColorConfig exposes only getWhiteTextInStatusBar for this field.
        colorConfig.bitField0_ |= 8;
        colorConfig.whiteTextInStatusBar_ = value;
        return this;
    }
}
