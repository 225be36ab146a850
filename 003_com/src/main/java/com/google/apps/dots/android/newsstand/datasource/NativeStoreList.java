package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;

/** Read Data list for reading all Native Store pages. */
public final class NativeStoreList extends CollectionDataList {

  /** Data key that contains the page's identifying ID string */
  public static final Data$Key DK_PRIMARY_KEY = new Data$Key<>(R.id.NativeStoreList_primaryKey);
  public static final Data$Key DK_PAGE_INFO = new Data$Key<>(R.id.NativeStoreList_page_info);
  /** Data key for the title of this page. */
  public static final Data$Key DK_PAGE_TITLE = new Data$Key<>(R.id.NativeStoreList_page_title);

  /** Data key for the subtitle of this page. */
  public static final Data$Key DK_PAGE_SUBTITLE = new Data$Key<>(R.id.NativeStoreList_page_subtitle);

  public NativeStoreList(Account account) {
    // The list's primary key is DK_PRIMARY_KEY, so each row is identified by its page ID string.
    super(DK_PRIMARY_KEY.key, account);
  }

  @Override
  protected final String onCreateApiUri(Account account) {
    // The request URI depends on the account, so each account fetches its own store pages.
    return NSInject.get(ServerUris.class).getNativeStorePages(account);
  }

  @Override
  protected final BaseCardListVisitor visitor(RefreshTask refreshTask, AsyncToken accountToken,
      LibrarySnapshot librarySnapshot) {
    // The refresh task, account token and library snapshot are not used. Only the primary key is
    // passed to the visitor.
    return new NativeStoreList$1(primaryKey);
  }
}
