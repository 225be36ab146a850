/*
 * Builds one nested list of every blacklist for an account. A directory list, BlacklistLinksList,
 * is fetched from the account's denylist directory URI. For each link its visitor gets an inner
 * BlacklistList from the data sources cache, then adds a shelf-header card and a placeholder card
 * marking where that inner list's cards go. create refreshes the directory list with a timeout,
 * starts its auto-refresh, and wraps it in a FilteredDataList whose NestedListUtil filter expands
 * the placeholders. The directory list also publishes the inner lists it found after each
 * traversal.
 */
package com.google.apps.dots.android.newsstand.preference.blacklist;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.BaseFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.FilteredDataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil$CardVisibilityPredicate;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil$NestedListBuilder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl$$Lambda$36;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistLink;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Provides a nested list of all blacklist lists corresponding to the currently signed in account.
 */
public final class CombinedBlacklistList extends FilteredDataList implements DataSource {
  /**
   * Shared primary key used for the header and placeholder cards.
   */
  public static final int DK = BaseCardListVisitor.DEFAULT_PRIMARY_KEY;
  /**
   * Five seconds, which is 5000 ms, passed as the timeout of the first refresh in create.
   */
  private static final long REFRESH_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5);

  private CombinedBlacklistList(BlacklistLinksList sourceDataList, BaseFilter filter) {
    // A static helper is needed because no statement may run before the super call; it starts
    // auto-refresh and returns the same list to pass on.
    super(startAutoRefresh(sourceDataList), filter);
  }

  // Auto-refresh is started before the source list is handed to the superclass.
  private static BlacklistLinksList startAutoRefresh(BlacklistLinksList sourceDataList) {
    sourceDataList.startAutoRefresh$ar$ds();
    return sourceDataList;
  }

  public static CombinedBlacklistList create(Context appContext, DataSourcesCacheImpl dataSourcesCache, Preferences preferences, ServerUris serverUris, Account account) {
    BlacklistLinksList sourceList = new BlacklistLinksList(appContext, account, dataSourcesCache, serverUris);
    // The directory list is refreshed with REFRESH_TIMEOUT_MS before it is wrapped. Auto-refresh
    // then starts in the constructor.
    sourceList.freshenNow(true, REFRESH_TIMEOUT_MS, true);
    // The NestedListUtil filter lets the combined list expand each placeholder into its inner
    // list.
    return new CombinedBlacklistList(sourceList, NestedListUtil.newFilter$ar$ds$ar$class_merging());
  }

  /**
   * CollectionDataList for a blacklist directory list (a list of URIs corresponding to blacklist
   * lists).
   */
  static final class BlacklistLinksList extends CollectionDataList {
    private final ServerUris serverUris;
    /**
     * Volatile and replaced whole with an immutable copy after each traversal; it stays empty
     * before the first one.
     */
    public volatile ImmutableList<BlacklistList> blacklistLists = ImmutableList.of();
    public final DataSourcesCacheImpl dataSourcesCacheImpl;
    public final Context appContext;

    public BlacklistLinksList(Context appContext, Account account, DataSourcesCacheImpl dataSourcesCache, ServerUris serverUris) {
      super(CombinedBlacklistList.DK, account);
      this.appContext = appContext;
      this.dataSourcesCacheImpl = dataSourcesCache;
      this.serverUris = serverUris;
    }

    protected final String onCreateApiUri(Account account) {
      return this.serverUris.getDenylistDirectoryUri(account);
    }

    protected final BaseCardListVisitor visitor(RefreshTask baseTask, AsyncToken token, LibrarySnapshot snapshot) {
      return new BaseCardListVisitor(BaseCardListVisitor.DEFAULT_PRIMARY_KEY) {
        private final List<BlacklistList> blacklistLists = new ArrayList();

        public final void postProcess(NodeTraversal traversal) {
          // Publishes the inner lists gathered during this traversal in visit order, replacing the
          // previous list.
          BlacklistLinksList.this.blacklistLists = ImmutableList.copyOf(this.blacklistLists);
        }

        protected final void visit(NodeTraversal traversal, DotsShared$SourceBlacklistLink item) {
          ContinuationTraverser$ContinuationTraversal continuationTraversal = (ContinuationTraverser$ContinuationTraversal) traversal;
          DataSourcesCacheImpl dataSourcesCacheImpl = BlacklistLinksList.this.dataSourcesCacheImpl;
          // The cache is keyed by the BlacklistList class and this link item, so a repeated link
          // maps to the cached instance. The factory passed along is wrapped to run on the main
          // thread and to start auto-refresh on the list it creates.
          BlacklistList blacklistList = (BlacklistList) dataSourcesCacheImpl.get(DataSourcesCache$Key.forInstance(BlacklistList.class, item), AsyncUtil.makeCallableOnMainThread(DataSourcesCacheImpl.withAutoRefresh(new DataSourcesCacheImpl$$Lambda$36(dataSourcesCacheImpl, item))));
          this.blacklistLists.add(blacklistList);
          // The builder ties the inner list to the link's URL, which the header and placeholder
          // keys below also use.
          NestedListUtil$NestedListBuilder nestedListBuilder = NestedListUtil.builder(blacklistList, item.url_);
          Data data = makeCommonCardData();
          String headerUrl = item.url_;
          // The header key is the URL plus "_shelfHeader", 12 characters, so "/b/pubs" gives
          // "/b/pubs_shelfHeader"; the builder is pre-sized to that length.
          data.putInternal(CombinedBlacklistList.DK, new StringBuilder(String.valueOf(headerUrl).length() + 12).append(headerUrl).append("_shelfHeader").toString());
          ShelfHeader.fillInData(BlacklistLinksList.this.appContext, data, item.title_, false);
          // The header is shown only when the inner list has loaded and holds at least one card,
          // so an empty blacklist shows no header.
          nestedListBuilder.fillVisibilityPredicate$ar$ds(data, NestedListUtil$CardVisibilityPredicate.LOADED_AND_NON_EMPTY);
          addToResults(data);
          Data placeholderData = makeCommonCardData();
          String placeholderUrl = item.url_;
          // Same scheme with "_placeholder", also 12 characters, so a link's header and
          // placeholder keys never collide.
          placeholderData.putInternal(CombinedBlacklistList.DK, new StringBuilder(String.valueOf(placeholderUrl).length() + 12).append(placeholderUrl).append("_placeholder").toString());
          nestedListBuilder.fillInnerListPlaceholder(placeholderData);
          // Added after the header, so each inner list's cards follow its title.
          addToResults(placeholderData);
        }
      };
    }
  }
}
