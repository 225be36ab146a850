/*
 * Card list for the saved edition that reuses the edition card list and adds two things: it
 * reloads whenever connectivity changes, and it supplies the saved-list visitor with its own
 * analytics root. Registering and unregistering must come in pairs. Registering stores the
 * listener in a field, and unregistering removes that same instance and then clears the field.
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

/** Card list of the user's saved articles. */
public class BookmarksList extends EditionCardListImpl {
  /**
   * Kept so the exact lambda given to addConnectivityListener can be removed later. It is null
   * while nothing is registered.
   */
  private Runnable connectivityListener;

  public BookmarksList(Context context, Account account) {
    super(context, account, EditionUtil.SAVED_EDITION);
  }

  @Override
  protected String getAnalyticsScreenName() {
    return "Bookmarks";
  }

  @Override
  protected final void onRegisterForInvalidation() {
    super.onRegisterForInvalidation();
    // Invalidate the list whenever connectivity changes.
    NSConnectivityManager connectivityManager =
        NSInject.get(NSConnectivityManager.class);
    // Each register call makes a new listener and overwrites this field. Every connectivity change
    // then calls invalidateData(false, 0) on this list.
    connectivityListener = () -> invalidateData(false, 0);
    connectivityManager.addConnectivityListener$ar$ds(connectivityListener);
  }

  @Override
  protected final void onUnregisterForInvalidation() {
    super.onUnregisterForInvalidation();
    // The null check makes unregistering twice, or before any register, a no-op.
    if (connectivityListener != null) {
      NSConnectivityManager connectivityManager =
          NSInject.get(NSConnectivityManager.class);
      connectivityManager.removeConnectivityListener(connectivityListener);
      connectivityListener = null;
    }
  }

  /**
   * Called by the superclass for each load, it returns a new visitor tied to this list and the
   * given snapshot.
   */
  @Override
  protected CardListVisitor visitor(AsyncToken token, LibrarySnapshot snapshot, DataListContinuationHelper helper) {
    return new BookmarksList$SavedCardListVisitor(this, context, token, snapshot, helper);
  }
}
