package com.google.android.libraries.onegoogle.accountmenu.cards;

import com.google.common.base.Optional;

/** A text a card shows, with the description read out instead when present. */
public abstract class TextViewData {
  public abstract String title();

  public abstract Optional<String> titleContentDescription();
}
