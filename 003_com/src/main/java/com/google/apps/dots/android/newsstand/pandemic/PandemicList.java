/*
 * An edition card list that loads COVID posts for one location: the constructor captures the
 * edition's location mid, and each URI request combines the given account with that mid.
 */
package com.google.apps.dots.android.newsstand.pandemic;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.pandemic.PandemicEdition;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;

public final class PandemicList extends EditionCardListImpl {

  /**
   * Read once from the edition at construction and reused for every URI.
   */
  private final String locationMid;

  public PandemicList(Context context, Account account, PandemicEdition edition) {
    super(context, account, edition);
    locationMid = edition.getLocationMid();
  }

  @Override
  protected String onCreateApiUri(Account account) {
    return NSInject.get(ServerUris.class).getCovidPosts(account, locationMid);
  }

  @Override
  protected String getAnalyticsScreenName() {
    return "TODO: PandemicEdition";
  }
}
