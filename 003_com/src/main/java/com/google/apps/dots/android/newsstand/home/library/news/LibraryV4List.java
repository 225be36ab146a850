package com.google.apps.dots.android.newsstand.home.library.news;

import android.accounts.Account;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;

import com.google.apps.dots.android.modules.revamp.shared.following.GlobalFollowingStateImpl;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.newsstand.datasource.SubscriptionsList;

import java.util.LinkedHashSet;

/**
 * The account's library: every edition it follows, read from the library collection
 * (ServerUris.getMyLibraryV4), one row per edition.
 */
public final class LibraryV4List extends SubscriptionsList {
  private final ServerUris serverUris;
  /**
   * The followed editions, in library order, as of the last update; replaced as a whole on each
   * update, so a reader holding an earlier set keeps a stable view.
   */
  public LinkedHashSet<Edition> subscribedEditionSet = new LinkedHashSet<>();
  /**
   * The app-wide following state the data-source cache hands the library list; nothing in the
   * tree says what the list writes into it (its FollowingState value type is absent), so it is
   * only kept.
   */
  public final GlobalFollowingStateImpl globalFollowingState;

  public LibraryV4List(Account account, ServerUris serverUris,
      GlobalFollowingStateImpl globalFollowingState) {
    super(account);
    this.serverUris = serverUris;
    this.globalFollowingState = globalFollowingState;
  }

  @Override
  public void update(Snapshot newSnapshot, DataChange change) {
    LinkedHashSet<Edition> editions = new LinkedHashSet<>();
    if (newSnapshot != null && newSnapshot.list != null) {
      for (Data row : newSnapshot.list) {
        Edition edition = (Edition) row.get(ApplicationList.DK_EDITION);
        if (edition != null) {
          editions.add(edition);
        }
      }
    }
    subscribedEditionSet = editions;
    super.update(newSnapshot, change);
  }

  @Override
  protected String onCreateApiUri(Account account) {
    return serverUris.getMyLibraryV4(account);
  }
}
