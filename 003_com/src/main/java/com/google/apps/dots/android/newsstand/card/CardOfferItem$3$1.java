package com.google.apps.dots.android.newsstand.card;

import android.accounts.Account;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.util.OffersUtil;

final class CardOfferItem$3$1 implements Runnable {
  public final CardOfferItem$3 clickListener;
  private final View view;

  private final NSActivity nsActivity;

  private final Account account;

  CardOfferItem$3$1(CardOfferItem$3 clickListener, View view, NSActivity nSActivity, Account account) {
    this.clickListener = clickListener;
    this.view = view;
    this.nsActivity = nSActivity;
    this.account = account;
  }

  @Override
  public final void run() {
    A2ContextFactory a2ContextFactory = NSDepend.a2ContextFactory();
    CardOfferItem$3$1$1 analyticsEventProvider = new CardOfferItem$3$1$1(this, a2ContextFactory, this.view);
    OffersUtil.acceptOffer$ar$ds(this.nsActivity, this.account, this.clickListener.offerSummary, analyticsEventProvider);
    CardOfferItem.invalidateListIfNecessary(this.clickListener.listToLocallyModify);
  }
}
