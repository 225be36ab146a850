/*
 * Base provider for the view shown when a list has no data; subclasses supply the message data.
 * When getEmptyMessageData returns null, the default empty layout is used and only given the home
 * background. Otherwise an ActionMessage card is padded for the header type, made full screen and
 * bound.
 */
package com.google.apps.dots.android.newsstand.data;

import android.view.View;

import com.google.android.libraries.bind.data.AdapterHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.ViewProvider;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.newsstand.card.CardSpacer;

/**
 * Base class for Empty data ViewProviders.
 */
public abstract class NSBaseEmptyViewProvider2 extends ViewProvider {

  protected CardSpacer.SpacerType headerType;

  public NSBaseEmptyViewProvider2(CardSpacer.SpacerType headerType) {
    this.headerType = headerType;
  }


  public NSBaseEmptyViewProvider2 setHeaderType(CardSpacer.SpacerType headerType) {
    this.headerType = headerType;
    return this;
  }

  @Override
  public int getViewResourceId() {
    // getEmptyMessageData is asked here and again in onBindView, so it must give the same
    // null-or-not answer both times for the cast in onBindView to match the inflated layout.
    return (getEmptyMessageData() == null) ? R.layout.bind__default_empty : ActionMessage.LAYOUT;
  }

  @Override
  protected void onBindView(View v, int position) {
    Data messageData = getEmptyMessageData();
    if (messageData == null) {
      // Without data for the ActionMessage, just show the home background.
      v.setBackgroundColor(NSDepend.resources().getColor(R.color.home_background));
    } else {
      ActionMessage.addHeaderPadding(messageData, NSDepend.appContext(), headerType);
      AdapterHelper.makeFullScreen(v);
      ActionMessage messageCard = (ActionMessage) v;
      messageCard.onDataUpdated(messageData);
    }
  }

  public abstract Data getEmptyMessageData();
}
