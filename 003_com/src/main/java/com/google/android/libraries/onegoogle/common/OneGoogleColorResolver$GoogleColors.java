package com.google.android.libraries.onegoogle.common;

/** Colors of the Google palette, with their light- and dark-theme variants. */
public enum OneGoogleColorResolver$GoogleColors {
  BLUE(0xFF1A73E8, 0xFF8AB4F8),
  RED(0xFFD93025, 0xFFF28B82),
  GREEN(0xFF1E8E3E, 0xFF81C995),
  DARK_YELLOW(0xFFE37400, 0xFFFDD663),
  GREY(0xFF5F6368, 0xFF9AA0A6);

  public final int lightColor;
  public final int darkColor;

  OneGoogleColorResolver$GoogleColors(int lightColor, int darkColor) {
    this.lightColor = lightColor;
    this.darkColor = darkColor;
  }
}
