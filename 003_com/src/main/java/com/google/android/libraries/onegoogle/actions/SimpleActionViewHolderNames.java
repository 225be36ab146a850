package com.google.android.libraries.onegoogle.actions;

/** Carrier of the nested name of {@link SimpleActionViewHolder$ActionViewHolderAttributes}. */
public interface SimpleActionViewHolderNames {
  /** The nested name the callers use. */
  final class ActionViewHolderAttributes {
    private ActionViewHolderAttributes() {}

    public static SimpleActionViewHolder$ActionViewHolderAttributes create(int iconColor,
        int textColor, int highlightChipBackgroundColor, int highlightChipTextColor) {
      return SimpleActionViewHolder$ActionViewHolderAttributes.create(
          iconColor, textColor, highlightChipBackgroundColor, highlightChipTextColor);
    }
  }
}
