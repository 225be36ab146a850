/*
 * Collects color resource ids for the SendKit UI and turns them into a Data$ColorConfig proto. The
 * constructor and field initializers preset every customizable color except
 * overflowIconColorResId, which stays 0 unless a caller sets it. Callers then overwrite the public
 * fields. build() copies each field into the proto and also writes several fixed colors that this
 * builder does not expose. Every field it writes gets its presence bit in bitField0_, so the built
 * config reports each one as set, even when the value matches the proto default.
 */
package com.google.android.libraries.social.sendkit.api;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;
import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig$Builder;

public final class ColorConfigurationBuilder {
    /**
     * The two action bar colors are initialized here, not in the constructor. A builder left
     * untouched yields a white primary and a black secondary action bar color.
     */
    public int actionBarColorResId = R.color.quantum_white_100;
    public int actionBarSecondaryColorResId = R.color.quantum_black_100;
    public int chipBackgroundColorResId;
    /** Not written by build(): its one caller sets 0, the config's own default for the field. */
    public int closeButtonTintColorResId;
    public int chipTextColorResId;
    public int chipsBarBackgroundColorResId;
    public int inputHintTextColorResId;
    public int listBackgroundColorResId;
    public int mainBackgroundColorResId;
    public int moreButtonIconColorResId;
    public int overflowIconColorResId;
    public int primaryDividerColorResId;
    public int primaryTextColorResId;
    public int secondaryDividerColorResId;
    public int secondaryTextColorResId;
    public int selectedAvatarColorResId;
    public int statusBarColorResId;
    public boolean whiteTextInStatusBar;

    public ColorConfigurationBuilder() {
        // One local holds the white id so the status bar, list background and chip background
        // share the same resource.
        int white = R.color.quantum_white_100;
        this.statusBarColorResId = white;
        // False here still counts as set: build() marks bit 8 as present and stores false.
        this.whiteTextInStatusBar = false;
        this.selectedAvatarColorResId = R.color.quantum_googblue500;
        this.mainBackgroundColorResId = R.color.sendkit_ui_default_background_color;
        this.listBackgroundColorResId = white;
        this.primaryTextColorResId = R.color.sendkit_ui_default_primary_color;
        this.secondaryTextColorResId = R.color.sendkit_ui_default_secondary_color;
        this.chipsBarBackgroundColorResId = R.color.sendkit_ui_default_background_color;
        this.chipBackgroundColorResId = white;
        this.chipTextColorResId = R.color.quantum_grey600;
        this.primaryDividerColorResId = R.color.sendkit_ui_divider_color;
        this.secondaryDividerColorResId = R.color.sendkit_ui_divider_color;
        this.moreButtonIconColorResId = R.color.quantum_grey600;
        this.inputHintTextColorResId = R.color.sendkit_ui_default_secondary_color;
    }

    public final Data$ColorConfig build() {
        // A fresh builder from the default instance, so values a previous build() wrote never leak
        // into this config.
        Data$ColorConfig$Builder builder = Data$ColorConfig.DEFAULT_INSTANCE.createBuilder();
        int actionBarColor = this.actionBarColorResId;
        // Protobuf-lite copy-on-write guard. If the builder has already produced a message, it
        // copies its instance before any field is written, so that message is never mutated.
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        // All writes below go straight to the builder's instance: set its presence bit in
        // bitField0_, then store the value.
        Data$ColorConfig colorConfig = builder.instance;
        colorConfig.bitField0_ |= 1;
        colorConfig.actionBarColorResId_ = actionBarColor;
        int actionBarSecondaryColor = this.actionBarSecondaryColorResId;
        colorConfig.bitField0_ |= 2;
        colorConfig.actionBarSecondaryColorResId_ = actionBarSecondaryColor;
        int statusBarColor = this.statusBarColorResId;
        colorConfig.bitField0_ |= 4;
        colorConfig.statusBarColorResId_ = statusBarColor;
        boolean whiteText = this.whiteTextInStatusBar;
        colorConfig.bitField0_ |= 8;
        colorConfig.whiteTextInStatusBar_ = whiteText;
        int selectedAvatarColor = this.selectedAvatarColorResId;
        colorConfig.bitField0_ |= 16;
        colorConfig.selectedAvatarColorResId_ = selectedAvatarColor;
        int mainBackgroundColor = this.mainBackgroundColorResId;
        colorConfig.bitField0_ |= 32;
        colorConfig.mainBackgroundColorResId_ = mainBackgroundColor;
        int listBackgroundColor = this.listBackgroundColorResId;
        colorConfig.bitField0_ |= 64;
        colorConfig.listBackgroundColorResId_ = listBackgroundColor;
        int primaryTextColor = this.primaryTextColorResId;
        colorConfig.bitField0_ |= 128;
        colorConfig.primaryTextColorResId_ = primaryTextColor;
        int secondaryTextColor = this.secondaryTextColorResId;
        // The bits are not set in field order. Bit 256 and bit 1024 are filled further down with
        // the selected text colors, so every bit from 1 to 8388608 except 1048576 ends up set.
        colorConfig.bitField0_ |= 512;
        colorConfig.secondaryTextColorResId_ = secondaryTextColor;
        // Section header color is always the blue accent id, with no field to override it.
        colorConfig.bitField0_ |= 2048;
        colorConfig.sectionHeaderColorResId_ = R.color.quantum_googblue500;
        int chipsBarBackgroundColor = this.chipsBarBackgroundColorResId;
        colorConfig.bitField0_ |= 4096;
        colorConfig.chipsBarBackgroundColorResId_ = chipsBarBackgroundColor;
        int chipBackgroundColor = this.chipBackgroundColorResId;
        colorConfig.bitField0_ |= 8192;
        colorConfig.chipBackgroundColorResId_ = chipBackgroundColor;
        int primaryDividerColor = this.primaryDividerColorResId;
        colorConfig.bitField0_ |= 32768;
        colorConfig.primaryDividerColorResId_ = primaryDividerColor;
        int secondaryDividerColor = this.secondaryDividerColorResId;
        colorConfig.bitField0_ |= 65536;
        colorConfig.secondaryDividerColorResId_ = secondaryDividerColor;
        colorConfig.bitField0_ |= 131072;
        // Avatar border is fixed to the platform's transparent color resource.
        colorConfig.avatarBorderColorResId_ = android.R.color.transparent;
        int moreButtonIconColor = this.moreButtonIconColorResId;
        colorConfig.bitField0_ |= 262144;
        colorConfig.moreButtonIconColorResId_ = moreButtonIconColor;
        int chipTextColor = this.chipTextColorResId;
        colorConfig.bitField0_ |= 16384;
        colorConfig.chipTextColorResId_ = chipTextColor;
        // Selected primary and selected secondary text colors are fixed SendKit resources, not
        // builder fields.
        colorConfig.bitField0_ |= 256;
        colorConfig.selectedPrimaryTextColorResId_ = R.color.sendkit_ui_default_selected_primary_color;
        colorConfig.bitField0_ |= 1024;
        colorConfig.selectedSecondaryTextColorResId_ = R.color.sendkit_ui_default_selected_secondary_color;
        int inputHintTextColor = this.inputHintTextColorResId;
        colorConfig.bitField0_ |= 524288;
        colorConfig.inputHintTextColorResId_ = inputHintTextColor;
        colorConfig.bitField0_ |= 2097152;
        // Written as an explicit 0 with its presence bit set, so the close button tint is present
        // but holds no resource id.
        colorConfig.closeButtonTintColorResId_ = 0;
        colorConfig.bitField0_ |= 4194304;
        // The in-app icon background always uses the default SendKit background color.
        colorConfig.inAppIconBackgroundColorResId_ = R.color.sendkit_ui_default_background_color;
        int overflowIconColor = this.overflowIconColorResId;
        colorConfig.bitField0_ |= 8388608;
        // Copies the overflow icon color as it stands, which is 0 when no caller has set it.
        colorConfig.overflowIconColorResId_ = overflowIconColor;
        return builder.build();
    }
}
