/*
 * Keeps one observer registered on the my-magazines collection root URI of the active account, so
 * library events clear the pending library refresh set. The URI is derived from the account's
 * my-library V4 path. setAccount moves the registration when the account changes.
 */
package com.google.apps.dots.android.newsstand.server;

import android.accounts.Account;
import android.net.Uri;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier$UriEventObserver;

public final class MyMagazinesRefreshUtil {
  private final UriEventNotifier eventNotifier;
  public final MutationStoreShim mutationStore;
  /**
   * A single observer instance reused across accounts, so the same object can be unregistered from
   * the old URI.
   */
  private final UriEventNotifier$UriEventObserver myMagazinesObserver;
  public final Preferences prefs;
  private final DatabaseConstants$NSStoreUris nsStoreUris;
  public final ServerUris serverUris;
  /**
   * The URI currently registered, or null before any account is set.
   */
  private Uri myMagazinesUri;

  public MyMagazinesRefreshUtil(ServerUris serverUris, DatabaseConstants$NSStoreUris nsStoreUris, MutationStoreShim mutationStore, Preferences prefs, UriEventNotifier eventNotifier) {
    this.serverUris = serverUris;
    this.nsStoreUris = nsStoreUris;
    this.mutationStore = mutationStore;
    this.prefs = prefs;
    this.eventNotifier = eventNotifier;
    // Observer callbacks are delivered on the main-thread executor.
    myMagazinesObserver = new MyMagazinesRefreshUtil$1(this, AsyncUtil.mainThreadExecutor);
    // With no current account nothing is registered until setAccount is called.
    if (prefs.global().getCurrentAccount() != null) {
      setAccount(prefs.global().getCurrentAccount());
    }
  }

  public final void setAccount(Account account) {
    // Unregistering the old URI first keeps a single registration; without it, an account switch
    // would leave the previous account's URI observed as well.
    if (myMagazinesUri != null) {
      eventNotifier.unregisterObserver(myMagazinesUri, myMagazinesObserver);
    }
    String myMagazines = serverUris.getMyLibraryV4(account);
    // The store URI for the account's library, taken as a COLLECTION_ROOT link.
    myMagazinesUri = nsStoreUris.contentUri(ProtoEnum$LinkType.COLLECTION_ROOT, myMagazines);
    eventNotifier.registerObserver(myMagazinesUri, myMagazinesObserver);
  }
}
