package com.google.apps.dots.android.newsstand.data;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.card.CardSpacer;

/**
 * Basic implementation for the Empty ViewProvider, which may not change with data.
 */
public class NSEmptyViewProvider2 extends NSBaseEmptyViewProvider2 {
  /**
   * Stays null until setEmptyMessageData is called. The base class then inflates the default empty
   * layout and shows only the background.
   */
  protected Data emptyMessageData;

  public NSEmptyViewProvider2(CardSpacer.SpacerType headerType) {
    super(headerType);
  }

  @Override
  public Data getEmptyMessageData() {
    return emptyMessageData;
  }

  public NSEmptyViewProvider2 setEmptyMessageData(Data data) {
    this.emptyMessageData = data;
    return this;
  }
}
