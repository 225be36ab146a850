/*
 * Supplies the inherited subscriptions list with the server URI for the given account's magazines,
 * so that list uses the magazines endpoint; the constructor just passes the account up.
 */
package com.google.apps.dots.android.newsstand.home.library.magazines;

import android.accounts.Account;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.SubscriptionsList;

/**
 * A {@link SubscriptionsList} that only includes magazines.
 */
public final class MagazinesSubscriptionsList extends SubscriptionsList {

  public MagazinesSubscriptionsList(Account account) {
    super(account);
  }

  @Override
  protected String onCreateApiUri(Account account) {
    return NSDepend.serverUris().getMyMagazines(account);
  }
}
