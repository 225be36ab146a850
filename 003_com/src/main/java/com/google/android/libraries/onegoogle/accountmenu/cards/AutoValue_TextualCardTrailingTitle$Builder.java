/*
 * Gathers a trailing title's optional text, optional icon and caption flag and freezes them into a
 * value. Nothing is required, so an untouched builder gives no text, no icon and no caption style.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import com.google.common.base.Optional;

/** The builder {@link TextualCardTrailingTitle#builder} makes; callers set its fields. */
public final class AutoValue_TextualCardTrailingTitle$Builder extends TextualCardTrailingTitle$Builder {
  public Optional<TextViewData> textViewData = Optional.absent();
  public Optional<TintAwareIcon> icon = Optional.absent();
  public boolean hasCaptionStyle;

  @Override
  public TextualCardTrailingTitle build() {
    // Copied to locals so later changes to the builder don't reach the built value.
    Optional<TextViewData> text = textViewData;
    Optional<TintAwareIcon> trailingIcon = icon;
    boolean caption = hasCaptionStyle;
    return new TextualCardTrailingTitle() {
      @Override
      public Optional<TextViewData> textViewData() {
        return text;
      }

      @Override
      public Optional<TintAwareIcon> icon() {
        return trailingIcon;
      }

      @Override
      public boolean hasCaptionStyle() {
        return caption;
      }
    };
  }
}
