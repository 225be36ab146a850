/*
 * Builds the per-account Android Uri for the proto store's journal file, under the module
 * "protostoreprivate" at the relative path "storage_journal.pb".
 */
package com.google.apps.dots.android.modules.store.protostore;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.storage.file.backends.AndroidUri;
import com.google.android.libraries.storage.file.backends.AndroidUri$Builder;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

final class ProtoStoreKeys {

  static Uri createJournalKey(Context context, Account account) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(context);
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(account);
    // Passing both the context and the account scopes the Uri to this app and user, so each
    // account gets its own journal.
    AndroidUri$Builder uriBuilder = AndroidUri.builder(context);
    uriBuilder.setAccount$ar$ds(account);
    uriBuilder.setModule$ar$ds("protostoreprivate");
    uriBuilder.setRelativePath$ar$ds("storage_journal.pb");
    return uriBuilder.build();
  }
}
