package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.graphics.drawable.Drawable;

/** What a card shows when made: its title, icon and logging ids. */
public abstract class TextualCardInitialData {
  public abstract TextViewData titleData();

  /** May be null. */
  public abstract Drawable cardIcon();

  public abstract TextualCard$CardVisualElementsInfo visualElementsInfo();

  public static TextualCardInitialData$Builder builder() {
    return new AutoValue_TextualCardInitialData$Builder();
  }
}
