package com.google.android.libraries.storage.file.backends;

import com.google.android.libraries.storage.protostore.ProtoDataStore;

/**
 * The managed location's account manager, over the store of its accounts. Stand-in: it holds the
 * store; the file backend keeps each account's files under the account's own name.
 */
public final class DefaultAccountManager implements AccountManager {
  public final ProtoDataStore accountsStore;

  public DefaultAccountManager(ProtoDataStore accountsStore) {
    this.accountsStore = accountsStore;
  }
}
