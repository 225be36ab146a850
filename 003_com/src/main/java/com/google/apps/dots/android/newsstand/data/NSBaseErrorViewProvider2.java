/*
 * Base provider for a list's error view, which is always an ActionMessage card, in the short or
 * full layout chosen at construction. When a subclass returns message data, the data gets header
 * padding and is bound to the card. When it returns null, the card is configured with the header
 * type, a generic error icon and null for the remaining arguments.
 */
package com.google.apps.dots.android.newsstand.data;

import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.ViewProvider;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.newsstand.card.CardSpacer;

/**
 * Base class for Error ViewProviders.
 */
public abstract class NSBaseErrorViewProvider2 extends ViewProvider {

  protected CardSpacer.SpacerType headerType;

  private final boolean useShortLayout;

  public NSBaseErrorViewProvider2(CardSpacer.SpacerType headerType) {
    // The one-argument form uses the full-height layout.
    this(headerType, false);
  }

  public NSBaseErrorViewProvider2(CardSpacer.SpacerType headerType, boolean useShortLayout) {
    this.headerType = headerType;
    this.useShortLayout = useShortLayout;
  }

  public NSBaseErrorViewProvider2 setHeaderType(CardSpacer.SpacerType headerType) {
    this.headerType = headerType;
    return this;
  }

  @Override
  public int getViewResourceId() {
    return useShortLayout ? ActionMessage.LAYOUT_SHORT : ActionMessage.LAYOUT;
  }

  @Override
  protected void onBindView(View v, int position) {
    ActionMessage messageCard = (ActionMessage) v;
    Data errorData = getErrorMessageData();
    if (errorData != null) {
      ActionMessage.addHeaderPadding(errorData, NSDepend.appContext(), headerType);
      messageCard.onDataUpdated(errorData);
    } else {
      messageCard.configure(headerType, R.drawable.ic_empty_error, null, null, null);
    }
  }

  public abstract Data getErrorMessageData();

}
