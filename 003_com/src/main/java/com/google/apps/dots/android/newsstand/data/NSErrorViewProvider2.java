/*
 * Error provider whose message data is a field that subclasses may set; left null, the base class
 * shows the generic error card.
 */
package com.google.apps.dots.android.newsstand.data;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.card.CardSpacer;

public class NSErrorViewProvider2 extends NSBaseErrorViewProvider2 {

  protected Data errorMessageData;

  public NSErrorViewProvider2(CardSpacer.SpacerType headerType) {
    super(headerType);
  }

  @Override
  public Data getErrorMessageData() {
    return errorMessageData;
  }

}
