package com.google.apps.dots.android.newsstand.home.mynews;

import android.accounts.Account;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.SubscriptionsList;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The reader's news sources, as the older My News page lists them. */
public final class NewsSubscriptionsList extends SubscriptionsList {

  public NewsSubscriptionsList(Account account) {
    super(account);
  }

  @Override
  protected String onCreateApiUri(Account account) {
    return NSDepend.serverUris().getMyNews(account);
  }

  /** The editions of the list that the reader bought (as the store records them). */
  public Set<Edition> purchasedEditionSet() {
    Set<Edition> purchased = new HashSet<>();
    if (getSnapshot() != null && getSnapshot().list != null) {
      for (Data row : getSnapshot().list) {
        if (SubscriptionUtil.isStorePurchased(row)) {
          purchased.add((Edition) row.get(ApplicationList.DK_EDITION));
        }
      }
    }
    return purchased;
  }
}
