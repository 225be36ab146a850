/*
 * Holds an immutable set of color resource ids plus a dark-mode flag, copied from a
 * ColorConfig$Builder. Two static factories fill a builder with a light or a dark palette from the
 * app's R.color resources and build it. Several private fields have no builder counterpart, and
 * the constructor fixes them to 0 or false. equals and hashCode compare values, so configs made
 * from the same builder values are equal and hash alike.
 */
package com.google.android.libraries.social.peoplekit.configs;

import com.google.android.apps.magazines.R;

import j$.util.Objects;

public final class ColorConfig {
  public final int mainBackgroundColorResId;
  /**
   * Not taken from the builder and always 0. equals compares it, but hashCode gives it no slot.
   */
  private final int mainBackgroundColor;
  public final int statusBarColorResId;
  public final int messageBarDisclaimerBackgroundColorResId;
  public final int actionBarBackgroundColorResId;
  public final int primaryTextColorResId;
  public final int secondaryTextColorResId;
  public final int alternativeMethodsBackgroundColorResId;
  public final int alternativeMethodsTextColorResId;
  public final int actionBarTitleTextColorResId;
  public final int hintTextColorResId;
  public final int sendButtonTextColorResId;
  public final int dividerColorResId;
  /**
   * This field and the two Attr fields below are always 0, and hashCode uses literal zeros for
   * them.
   */
  private final int moreButtonOutlineColorResId;
  public final int moreButtonIconColorResId;
  private final int moreButtonOutlineColorAttr;
  private final int moreButtonIconColorAttr;
  public final int closeButtonIconColorResId;
  public final int overflowIconColorResId;
  public final int chipChevronColorResId;
  public final int accentColorResId;
  /**
   * Filled from the builder's selectedAvatarInnerColorResId, which is spelled differently from
   * this field.
   */
  public final int selectedAvatarInnterColorResId;
  public final int sendButtonInActionBarColorResId;
  public final boolean isDarkMode;
  /**
   * These two flags are always false and the two third-party ids below are always 0, because the
   * constructor fixes them.
   */
  private final boolean enableMaterialNext;
  private final boolean enableDynamicColorsForMaterialNext;
  private final int thirdPartyAppIconColorFilterResId;
  private final int thirdPartyAppTextColorResId;

  /**
   * Copies each of the builder's 20 fields one to one and only reads the builder, so the same
   * builder can be changed and built again.
   */
  public ColorConfig(ColorConfig$Builder builder) {
    this.mainBackgroundColorResId = builder.mainBackgroundColorResId;
    this.mainBackgroundColor = 0;
    this.statusBarColorResId = builder.statusBarColorResId;
    this.messageBarDisclaimerBackgroundColorResId = builder.messageBarDisclaimerBackgroundColorResId;
    this.actionBarBackgroundColorResId = builder.actionBarBackgroundColorResId;
    this.primaryTextColorResId = builder.primaryTextColorResId;
    this.secondaryTextColorResId = builder.secondaryTextColorResId;
    this.alternativeMethodsBackgroundColorResId = builder.alternativeMethodsBackgroundColorResId;
    this.alternativeMethodsTextColorResId = builder.alternativeMethodsTextColorResId;
    this.actionBarTitleTextColorResId = builder.actionBarTitleTextColorResId;
    this.hintTextColorResId = builder.hintTextColorResId;
    this.sendButtonTextColorResId = builder.sendButtonTextColorResId;
    this.dividerColorResId = builder.dividerColorResId;
    this.moreButtonOutlineColorResId = 0;
    this.moreButtonIconColorResId = builder.moreButtonIconColorResId;
    this.moreButtonOutlineColorAttr = 0;
    this.moreButtonIconColorAttr = 0;
    this.closeButtonIconColorResId = builder.closeButtonIconColorResId;
    this.overflowIconColorResId = builder.overflowIconColorResId;
    this.chipChevronColorResId = builder.chipChevronColorResId;
    this.accentColorResId = builder.accentColorResId;
    this.selectedAvatarInnterColorResId = builder.selectedAvatarInnerColorResId;
    this.sendButtonInActionBarColorResId = builder.sendButtonInActionBarColorResId;
    this.isDarkMode = builder.isDarkMode;
    this.enableMaterialNext = false;
    this.enableDynamicColorsForMaterialNext = false;
    this.thirdPartyAppIconColorFilterResId = 0;
    this.thirdPartyAppTextColorResId = 0;
  }

  public final boolean equals(Object obj) {
    // The same reference is equal at once. Otherwise only another ColorConfig can match, and null
    // fails the instanceof test and returns false.
    if (obj != this) {
      if (obj instanceof ColorConfig) {
        ColorConfig other = (ColorConfig) obj;
        // Compares all 28 fields, including the fixed ones, so two configs are equal exactly when
        // every builder value they were made from matches.
        return this.mainBackgroundColorResId == other.mainBackgroundColorResId && this.mainBackgroundColor == other.mainBackgroundColor && this.statusBarColorResId == other.statusBarColorResId && this.messageBarDisclaimerBackgroundColorResId == other.messageBarDisclaimerBackgroundColorResId && this.actionBarBackgroundColorResId == other.actionBarBackgroundColorResId && this.primaryTextColorResId == other.primaryTextColorResId && this.secondaryTextColorResId == other.secondaryTextColorResId && this.alternativeMethodsBackgroundColorResId == other.alternativeMethodsBackgroundColorResId && this.alternativeMethodsTextColorResId == other.alternativeMethodsTextColorResId && this.actionBarTitleTextColorResId == other.actionBarTitleTextColorResId && this.hintTextColorResId == other.hintTextColorResId && this.sendButtonTextColorResId == other.sendButtonTextColorResId && this.dividerColorResId == other.dividerColorResId && this.moreButtonOutlineColorResId == other.moreButtonOutlineColorResId && this.moreButtonIconColorResId == other.moreButtonIconColorResId && this.moreButtonOutlineColorAttr == other.moreButtonOutlineColorAttr && this.moreButtonIconColorAttr == other.moreButtonIconColorAttr && this.closeButtonIconColorResId == other.closeButtonIconColorResId && this.overflowIconColorResId == other.overflowIconColorResId && this.chipChevronColorResId == other.chipChevronColorResId && this.accentColorResId == other.accentColorResId && this.selectedAvatarInnterColorResId == other.selectedAvatarInnterColorResId && this.sendButtonInActionBarColorResId == other.sendButtonInActionBarColorResId && this.isDarkMode == other.isDarkMode && this.enableMaterialNext == other.enableMaterialNext && this.enableDynamicColorsForMaterialNext == other.enableDynamicColorsForMaterialNext && this.thirdPartyAppTextColorResId == other.thirdPartyAppTextColorResId && this.thirdPartyAppIconColorFilterResId == other.thirdPartyAppIconColorFilterResId;
      }
      return false;
    }
    else {
      return true;
    }
  }

  public final int hashCode() {
    // Packs 27 values in a fixed order and passes them to Objects.hash, which boxes each int and
    // boolean and combines their hashes in sequence. Reordering slots changes the hash values but
    // not equal-implies-same-hash, as long as each field keeps one slot.
    Object[] objArr = new Object[27];
    objArr[0] = this.mainBackgroundColorResId;
    objArr[1] = this.statusBarColorResId;
    objArr[2] = this.messageBarDisclaimerBackgroundColorResId;
    objArr[3] = this.actionBarBackgroundColorResId;
    objArr[4] = this.primaryTextColorResId;
    objArr[5] = this.secondaryTextColorResId;
    objArr[6] = this.alternativeMethodsBackgroundColorResId;
    objArr[7] = this.alternativeMethodsTextColorResId;
    objArr[8] = this.actionBarTitleTextColorResId;
    objArr[9] = this.hintTextColorResId;
    objArr[10] = this.sendButtonTextColorResId;
    objArr[11] = this.dividerColorResId;
    objArr[12] = this.chipChevronColorResId;
    // Slots 13, 15 and 16 hold literal 0 for the outline res id and the two Attr fields, which
    // matches what the constructor stores in them.
    objArr[13] = 0;
    objArr[14] = this.moreButtonIconColorResId;
    objArr[15] = 0;
    objArr[16] = 0;
    objArr[17] = this.closeButtonIconColorResId;
    objArr[18] = this.overflowIconColorResId;
    objArr[19] = this.accentColorResId;
    objArr[20] = this.selectedAvatarInnterColorResId;
    objArr[21] = this.sendButtonInActionBarColorResId;
    objArr[22] = this.isDarkMode;
    // The chained assignment sets slots 23 and 24 to false for the two material flags, and slots
    // 25 and 26 cover the two third-party ids.
    objArr[24] = objArr[23] = false;
    objArr[25] = 0;
    objArr[26] = 0;
    // mainBackgroundColor has no slot, but it is always 0, so equal configs still produce equal
    // hashes.
    return Objects.hash(objArr);
  }

  /**
   * Returns a new light config on each call. It assigns every builder field and sets isDarkMode to
   * false, so any two results compare equal.
   */
  public static ColorConfig getDefaultColorConfig() {
    final ColorConfig$Builder builder = new ColorConfig$Builder();
    // The main background, status bar, action bar, alternative-methods background, send-button
    // text and selected-avatar inner color all use the white resource.
    builder.mainBackgroundColorResId = R.color.google_white;
    builder.statusBarColorResId = R.color.google_white;
    builder.primaryTextColorResId = R.color.google_grey900;
    builder.secondaryTextColorResId = R.color.google_grey700;
    builder.alternativeMethodsBackgroundColorResId = R.color.google_white;
    builder.alternativeMethodsTextColorResId = R.color.google_grey800;
    builder.actionBarTitleTextColorResId = R.color.google_black;
    builder.hintTextColorResId = R.color.google_grey700;
    builder.sendButtonTextColorResId = R.color.google_white;
    builder.chipChevronColorResId = R.color.google_grey700;
    builder.messageBarDisclaimerBackgroundColorResId = R.color.google_grey100;
    builder.actionBarBackgroundColorResId = R.color.google_white;
    builder.dividerColorResId = R.color.google_grey300;
    builder.moreButtonIconColorResId = R.color.google_grey600;
    builder.closeButtonIconColorResId = R.color.google_black;
    builder.overflowIconColorResId = R.color.google_grey700;
    builder.accentColorResId = R.color.google_blue600;
    builder.selectedAvatarInnerColorResId = R.color.google_white;
    builder.sendButtonInActionBarColorResId = R.color.google_blue50;
    builder.isDarkMode = false;
    return builder.build();
  }

  /**
   * Returns a new dark config that also assigns every builder field and sets isDarkMode to true,
   * so it never equals the light config.
   */
  public static ColorConfig getDarkColorConfig() {
    final ColorConfig$Builder builder = new ColorConfig$Builder();
    // The main background, status bar, message-bar disclaimer, action bar, send-button text and
    // selected-avatar inner color all use grey900.
    builder.mainBackgroundColorResId = R.color.google_grey900;
    builder.statusBarColorResId = R.color.google_grey900;
    builder.primaryTextColorResId = R.color.google_grey200;
    builder.secondaryTextColorResId = R.color.google_grey500;
    // An elevated surface color sets the alternative-methods area apart from the grey900 main
    // background.
    builder.alternativeMethodsBackgroundColorResId = R.color.color_surface_elevation_plus_two_dark;
    builder.alternativeMethodsTextColorResId = R.color.google_grey200;
    builder.hintTextColorResId = R.color.google_grey500;
    builder.actionBarTitleTextColorResId = R.color.google_grey200;
    builder.sendButtonTextColorResId = R.color.google_grey900;
    builder.chipChevronColorResId = R.color.google_grey300;
    builder.messageBarDisclaimerBackgroundColorResId = R.color.google_grey900;
    builder.actionBarBackgroundColorResId = R.color.google_grey900;
    builder.dividerColorResId = R.color.google_grey700;
    builder.moreButtonIconColorResId = R.color.google_grey500;
    builder.closeButtonIconColorResId = R.color.google_grey500;
    builder.overflowIconColorResId = R.color.google_grey500;
    builder.accentColorResId = R.color.google_blue300;
    builder.selectedAvatarInnerColorResId = R.color.google_grey900;
    builder.sendButtonInActionBarColorResId = R.color.google_dark_default_color_secondary;
    builder.isDarkMode = true;
    return builder.build();
  }
}
