package com.google.android.libraries.onegoogle.accountmenu.cards;

import com.google.common.base.Optional;

/** What a card shows at the end of its title: a text, an icon, or both. */
public abstract class TextualCardTrailingTitle {
  public abstract Optional<TextViewData> textViewData();

  public abstract Optional<TintAwareIcon> icon();

  public abstract boolean hasCaptionStyle();

  public static TextualCardTrailingTitle$Builder builder() {
    return new AutoValue_TextualCardTrailingTitle$Builder();
  }
}
