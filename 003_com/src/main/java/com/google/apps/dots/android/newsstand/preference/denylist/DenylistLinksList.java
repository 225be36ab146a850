/*
 * Loads the denylist directory for an account and turns it into the outer rows of the combined
 * list. Each SourceBlacklistLink node in the response makes the visitor fetch or create that
 * link's DenylistList through dataSourcesCacheImpl. The visitor then emits two cards for the link:
 * a shelf header titled with the link's title, and a placeholder tied to the nested list. When the
 * traversal ends, postProcess publishes the DenylistList instances it gathered as an immutable
 * snapshot in denylistLists, which other threads can read.
 */
package com.google.apps.dots.android.newsstand.preference.denylist;

import android.accounts.Account;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil$CardVisibilityPredicate;
import com.google.apps.dots.android.modules.nsbind.nested.NestedListUtil$NestedListBuilder;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl$$ExternalSyntheticLambda20;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistLink;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * This class provides the top level denylist which contains header cards with the names of each
 * denylist being combined.
 */
final class DenylistLinksList extends CollectionDataList {

  /**
   * The visitor uses it to look up or build the DenylistList for each link, so nested lists come
   * from the shared cache rather than being made here.
   */
  public final DataSourcesCacheImpl dataSourcesCacheImpl;
  private final ServerUris serverUris;

  /**
   * Replaced whole by each traversal's postProcess and never changed in place. It is volatile so a
   * reader on another thread sees the newest snapshot. It stays empty until the first traversal
   * finishes.
   */
  public volatile ImmutableList denylistLists = ImmutableList.of();

  public DenylistLinksList(
      Account account, DataSourcesCacheImpl dataSourcesCacheImpl, final ServerUris serverUris) {
    // Uses the same key as CombinedDenylistList.DK, which is also the key the visitor's cards are
    // given ids under.
    super(CombinedDenylistList.DK, account);
    this.dataSourcesCacheImpl = dataSourcesCacheImpl;
    this.serverUris = serverUris;
  }

  @Override
  protected String onCreateApiUri(Account account) {
    // The URI is worked out per account each time it is created, so the directory request follows
    // the account given to the list.
    return serverUris.getDenylistDirectoryUri(account);
  }

  @Override
  protected BaseCardListVisitor visitor(
      RefreshTask refreshTask, final AsyncToken token, final LibrarySnapshot snapshot) {
    return new BaseCardListVisitor(CombinedDenylistList.DK) {
      // This per-traversal list hides the outer field of the same name. Each call to visitor
      // starts with an empty list, so links from an earlier refresh never carry over.
      final List denylistLists = new ArrayList();

      @Override
      public void postProcess(NodeTraversal traversal) {
        // ImmutableList.copyOf ensures reads are safe.
        DenylistLinksList.this.denylistLists = ImmutableList.copyOf(denylistLists);
      }

      @Override
      protected void visit(NodeTraversal traversal,
          DotsShared$SourceBlacklistLink sourceBlacklistLink) {
        final ContinuationTraverser$ContinuationTraversal childTraversal =
            (ContinuationTraverser$ContinuationTraversal) traversal;

        final int primaryKey = CombinedDenylistList.DK;

        // The cache lookup is keyed on both the DenylistList class and the link proto. The
        // creation callable runs only on a cache miss; it is wrapped with withAutoRefresh and made
        // to run on the main thread.
        DataSourcesCache$Key denylistListKey =
            DataSourcesCache$Key.forInstance(DenylistList.class, sourceBlacklistLink);
        DenylistList denylistList = (DenylistList) dataSourcesCacheImpl.get(
            denylistListKey,
            AsyncUtil.makeCallableOnMainThread(DataSourcesCacheImpl.withAutoRefresh(
                new DataSourcesCacheImpl$$ExternalSyntheticLambda20(
                    dataSourcesCacheImpl, sourceBlacklistLink))));
        // Lists are gathered in traversal order, so denylistLists keeps the order the links appear
        // in the directory.
        denylistLists.add(denylistList);

        NestedListUtil$NestedListBuilder nestedListBuilder =
            new NestedListUtil$NestedListBuilder(denylistList, sourceBlacklistLink.url_);

        // Add card with title (name of the denylist source).
        Data ssh = makeCommonCardData();
        // The suffixes keep the two cards for one link distinct. For example, url_ "x" gives the
        // ids "x_shelfHeader" and "x_placeholder".
        ssh.putInternal(primaryKey, sourceBlacklistLink.url_ + "_shelfHeader");
        ShelfHeader.fillInData(ssh, sourceBlacklistLink.title_, false);
        // The header shows only once the nested list has loaded and is non-empty, so a denylist
        // with no entries gets no title.
        nestedListBuilder.fillVisibilityPredicate(
            ssh, NestedListUtil$CardVisibilityPredicate.LOADED_AND_NON_EMPTY);
        addToResults(ssh);

        // Add a placeholder card for the nested denylist.
        Data placeholder = makeCommonCardData();
        placeholder.putInternal(primaryKey, sourceBlacklistLink.url_ + "_placeholder");
        // Links this card to denylistList through the builder, making it the card the
        // NestedListFilter in CombinedDenylistList works on for that list's rows.
        nestedListBuilder.fillInnerListPlaceholder(placeholder);
        addToResults(placeholder);
      }
    };
  }
}
