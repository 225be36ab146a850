/*
 * Card list for the saved edition. While registered for invalidation it also listens for
 * connectivity changes, it builds its cards with the saved visitor, and it reports "Bookmarks" as
 * its analytics screen name.
 */
package com.google.apps.dots.android.newsstand.saved;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;

public class SavedList extends EditionCardListImpl {
  /**
   * Non-null only between registering and unregistering for invalidation.
   */
  private Runnable connectivityListener;

  public SavedList(Context context, Account account) {
    super(context, account, EditionUtil.SAVED_EDITION);
  }

  @Override
  protected final void onRegisterForInvalidation() {
    super.onRegisterForInvalidation();
    Runnable runnable = new SavedList$$ExternalSyntheticLambda0(this);
    NSInject.get(NSConnectivityManager.class).addConnectivityListener$ar$ds(runnable);
    // The instance is kept so the exact same listener can be removed later.
    connectivityListener = runnable;
  }

  @Override
  protected final void onUnregisterForInvalidation() {
    super.onUnregisterForInvalidation();
    // The null check makes unregistering without a prior register, or a second time, skip the
    // connectivity removal.
    if (connectivityListener != null) {
      NSInject.get(NSConnectivityManager.class).removeConnectivityListener(connectivityListener);
      connectivityListener = null;
    }
  }

  @Override
  protected CardListVisitor visitor(
      AsyncToken token, LibrarySnapshot snapshot, DataListContinuationHelper continuationHelper) {
    // Each load gets a new visitor built with the load's token, snapshot and continuation helper.
    return new SavedList$SavedCardListVisitor(this, context, token, snapshot, continuationHelper);
  }

  @Override
  protected String getAnalyticsScreenName() {
    return "Bookmarks";
  }
}
