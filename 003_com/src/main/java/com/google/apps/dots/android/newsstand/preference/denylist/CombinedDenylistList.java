/*
 * Builds one data list that shows every denylist together. create makes the top-level
 * DenylistLinksList and freshens it before the wrapper exists. The private constructor then wraps
 * that list in a FilteredDataList with a NestedListFilter, which works on the header and
 * placeholder cards the links list emits, and turns on the links list's auto refresh.
 */
package com.google.apps.dots.android.newsstand.preference.denylist;

import android.accounts.Account;

import com.google.android.libraries.bind.data.BaseFilter;
import com.google.android.libraries.bind.data.FilteredDataList;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListFilter;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;

import java.util.concurrent.TimeUnit;

/**
 * This class provides a list which combines data across all the individual denylists.
 */
public final class CombinedDenylistList extends FilteredDataList implements DataSource {

  /**
   * Primary-key data key shared with DenylistLinksList, which passes it to its superclass and
   * stores each card's id under it.
   */
  public static final int DK = BaseCardListVisitor.DEFAULT_PRIMARY_KEY;
  /**
   * Five seconds converted to 5000 ms; create passes it to freshenNow.
   */
  private static final long REFRESH_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5);

  private CombinedDenylistList(DenylistLinksList denylistLinks, BaseFilter filter) {
    super(denylistLinks, filter);
    // Auto refresh starts only after super has attached the filter, and after create's initial
    // freshen.
    denylistLinks.startAutoRefresh();
  }

  public static CombinedDenylistList create(final DataSourcesCacheImpl dataSourcesCache,
      final ServerUris serverUris, Account account) {
    DenylistLinksList denylistLinks =
        new DenylistLinksList(account, dataSourcesCache, serverUris);
    // Freshen right away, waiting up to REFRESH_TIMEOUT_MS for the links to load.
    denylistLinks.freshenNow(true, REFRESH_TIMEOUT_MS, true);
    return new CombinedDenylistList(denylistLinks, new NestedListFilter());
  }
}
