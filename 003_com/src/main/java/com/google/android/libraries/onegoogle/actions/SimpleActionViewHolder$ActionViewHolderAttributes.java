/*
 * Immutable bundle of the four colour ints and the enlarged-discs flag that SimpleActionViewHolder
 * reads when binding a row. The constructor is private, so instances come only from the two create
 * methods.
 */
package com.google.android.libraries.onegoogle.actions;

/** The colours an action row is drawn in, and whether the menu shows enlarged discs. */
public final class SimpleActionViewHolder$ActionViewHolderAttributes {
  /**
   * Applied to the icon with an SRC_IN colour filter; textColor is the label colour used when no
   * highlight chip is shown.
   */
  public final int iconColor;
  public final int textColor;
  /**
   * Used together with highlightChipTextColor only for actions whose education applies.
   */
  public final int highlightChipBackgroundColor;
  public final int highlightChipTextColor;
  public final boolean isEnlargedDiscs;

  private SimpleActionViewHolder$ActionViewHolderAttributes(int iconColor, int textColor,
      int highlightChipBackgroundColor, int highlightChipTextColor, boolean isEnlargedDiscs) {
    this.iconColor = iconColor;
    this.textColor = textColor;
    this.highlightChipBackgroundColor = highlightChipBackgroundColor;
    this.highlightChipTextColor = highlightChipTextColor;
    this.isEnlargedDiscs = isEnlargedDiscs;
  }

  /**
   * Same as the five-argument create with isEnlargedDiscs false.
   */
  public static SimpleActionViewHolder$ActionViewHolderAttributes create(int iconColor,
      int textColor, int highlightChipBackgroundColor, int highlightChipTextColor) {
    return create(iconColor, textColor, highlightChipBackgroundColor, highlightChipTextColor, false);
  }

  public static SimpleActionViewHolder$ActionViewHolderAttributes create(int iconColor,
      int textColor, int highlightChipBackgroundColor, int highlightChipTextColor,
      boolean isEnlargedDiscs) {
    return new SimpleActionViewHolder$ActionViewHolderAttributes(iconColor, textColor,
        highlightChipBackgroundColor, highlightChipTextColor, isEnlargedDiscs);
  }
}
