/*
 * Holds color resource ids and a dark-mode flag in public mutable fields; build passes the builder
 * to the ColorConfig constructor, which copies each field into an immutable config.
 */
package com.google.android.libraries.social.peoplekit.configs;

import com.google.common.base.Preconditions;

public final class ColorConfig$Builder {
  /**
   * Any field left unassigned stays 0 and is copied into the config as 0.
   */
  public int accentColorResId;
  public int actionBarBackgroundColorResId;
  public int actionBarTitleTextColorResId;
  public int alternativeMethodsBackgroundColorResId;
  public int alternativeMethodsTextColorResId;
  public int chipChevronColorResId;
  public int closeButtonIconColorResId;
  public int dividerColorResId;
  public int hintTextColorResId;
  public boolean isDarkMode;
  public int mainBackgroundColorResId;
  public int messageBarDisclaimerBackgroundColorResId;
  public int moreButtonIconColorResId;
  public int overflowIconColorResId;
  public int primaryTextColorResId;
  public int secondaryTextColorResId;
  public int selectedAvatarInnerColorResId;
  public int sendButtonInActionBarColorResId;
  public int sendButtonTextColorResId;
  public int statusBarColorResId;

  /**
   * Every field is a primitive copied at build time, so changing the builder afterwards leaves
   * configs already built unchanged, and each call returns a new ColorConfig.
   */
  public final ColorConfig build() {
    Preconditions.checkArgument(true);
    Preconditions.checkArgument(true);
    return new ColorConfig(this);
  }
}
