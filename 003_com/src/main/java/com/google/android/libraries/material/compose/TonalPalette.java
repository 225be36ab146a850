/*
 * Holds seven packed colour values from the neutral and neutral-variant palettes. They are fixed
 * at construction and read through public final fields.
 */
package com.google.android.libraries.material.compose;

/** The tones of the neutral and neutral-variant palettes the Google Material theme uses (packed colors). */
public final class TonalPalette {
  /**
   * The number in each name is the tone; the field keeps the packed long just as it was passed in.
   */
  public final long neutral90;
  public final long neutral40;
  public final long neutral30;
  public final long neutralVariant80;
  public final long neutralVariant60;
  public final long neutralVariant50;
  public final long neutralVariant30;

  /**
   * No check is made, so any long, zero included, is stored as given.
   */
  public TonalPalette(long neutral90, long neutral40, long neutral30, long neutralVariant80,
      long neutralVariant60, long neutralVariant50, long neutralVariant30) {
    this.neutral90 = neutral90;
    this.neutral40 = neutral40;
    this.neutral30 = neutral30;
    this.neutralVariant80 = neutralVariant80;
    this.neutralVariant60 = neutralVariant60;
    this.neutralVariant50 = neutralVariant50;
    this.neutralVariant30 = neutralVariant30;
  }
}
