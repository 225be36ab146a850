/*
 * Collects a card's title, icon and logging ids through public fields and freezes them into the
 * initial data TextualCard's constructor reads.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.graphics.drawable.Drawable;

/** The builder {@link TextualCardInitialData#builder} makes; callers set its fields. */
public final class AutoValue_TextualCardInitialData$Builder extends TextualCardInitialData$Builder {
  public TextViewData titleData;
  public Drawable cardIcon;
  /**
   * Starts from a default ids object, so a caller that sets no ids can still build.
   */
  public TextualCard$CardVisualElementsInfo visualElementsInfo =
      new AutoValue_TextualCard_CardVisualElementsInfo$Builder().build();

  @Override
  public TextualCardInitialData build() {
    // Only the title is required; a null icon passes through to the built object.
    if (titleData == null) {
      throw new IllegalStateException("Missing required properties: titleData");
    }
    // The fields are copied to locals, so changing the builder after build leaves the built object
    // as it was.
    TextViewData title = titleData;
    Drawable icon = cardIcon;
    TextualCard$CardVisualElementsInfo info = visualElementsInfo;
    return new TextualCardInitialData() {
      @Override
      public TextViewData titleData() {
        return title;
      }

      @Override
      public Drawable cardIcon() {
        return icon;
      }

      @Override
      public TextualCard$CardVisualElementsInfo visualElementsInfo() {
        return info;
      }
    };
  }
}
