/*
 * Builds the card list for a native store collection edition with all behaviour inherited from
 * EditionCardListImpl, except that the constructor also registers one extra content URI with
 * addEventUriToWatch.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * EditionCardList for native store editions that also watches the store's library collection
 * for changes.
 */
public final class NativeStoreEditionCardList extends EditionCardListImpl {
  public NativeStoreEditionCardList(Context context, Account account, CollectionEdition edition) {
    super(context, account, edition);
    // The watched URI is the store's collection-root content URI for the account's library, built
    // from the account-specific library URI that the server URIs provide.
    addEventUriToWatch(
        NSInject.get(DatabaseConstants.class).nsStoreUris.contentUri(ProtoEnum$LinkType.COLLECTION_ROOT,
            NSDepend.serverUris().getMyLibraryV4(account)));
  }
}
