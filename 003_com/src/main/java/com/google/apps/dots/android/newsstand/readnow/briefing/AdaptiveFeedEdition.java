/*
 * Describes the aggregate adaptive feed edition: one ADAPTIVE_FEED edition whose instances are all
 * equal, with fixed answers to the feature questions the edition base class asks. Its cards come
 * from an AdaptiveFeedList kept in the account's DataSources cache. That list merges the briefing
 * list with a posts list, which is identified by the feed mixer id. Refreshing and syncing
 * therefore cover both the briefing list and that posts collection. Two briefing card layouts are
 * registered for view precaching.
 */
package com.google.apps.dots.android.newsstand.readnow.briefing;

import android.accounts.Account;
import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Filter;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.collectionlayout.CollectionLayoutFilter;
import com.google.apps.dots.android.modules.datasource.EditionCardList;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.datasource.DataSources$$Lambda$27;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Arrays;
import java.util.List;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;

import com.google.common.collect.ImmutableList$Builder;
import com.google.protobuf.GeneratedMessageLite$Builder;
public class AdaptiveFeedEdition extends CollectionEdition {
    /**
     * Filled once in the static block and returned as is by precacheViewLayoutIds, so every
     * instance shares one map.
     */
    private static final SparseIntArray PRECACHE_VIEW_LAYOUTS = new SparseIntArray();

    public AdaptiveFeedEdition() {
        // The edition proto carries only its type, so nothing distinguishes one instance from
        // another.
        super((DotsClient$EditionProto) ((GeneratedMessageLite$Builder) DotsClient$EditionProto.newBuilder().setType(DotsClient$EditionProto$EditionType.ADAPTIVE_FEED)).build());
    }

    public boolean equals(Object obj) {
        // Every AdaptiveFeedEdition equals every other. That is why the shared
        // EditionUtil.ADAPTIVE_FEED_EDITION can stand in for this in cache keys.
        return this == obj || (obj instanceof AdaptiveFeedEdition);
    }

    public int hashCode() {
        // Hashes only the class, so all instances get the same hash, consistent with equals.
        return Arrays.hashCode(new Object[]{AdaptiveFeedEdition.class});
    }

    public final boolean isAggregateEdition() {
        return true;
    }

    public final boolean supportsOnbackCard() {
        return false;
    }

    @Override
    public final boolean supportsTranslation() {
        return false;
    }

    public final boolean showsJustification() {
        return true;
    }

    public final boolean supportsSubscription() {
        return false;
    }

    public final boolean supportsContinuations() {
        return true;
    }

    public final boolean supportsServerDrivenArticleActions() {
        return true;
    }

    public final String readingCollectionUri(Account account) {
        // The briefing collection URI is resolved per account from the server URI table.
        return NSDepend.serverUris().getBriefing(account);
    }

    public final String getAppId() {
        return "CAAiCENBa1NBQ2dBUAE";
    }

    protected final EditionSummary editionSummaryImp(AsyncToken token) {
        return EditionUtil.ADAPTIVE_FEED_EDITION_SUMMARY;
    }

    public final ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
        // Returns an already completed future, with no loading step.
        return Async.immediateFuture(EditionUtil.ADAPTIVE_FEED_EDITION_SUMMARY);
    }

    public final EditionCardList getEditionCardList(Context context, Account account) {
        final DataSources dataSources = NSDepend.dataSources(account);
        // The cache key uses the shared edition, not this. Because equality is by class, both give
        // the same key.
        final AdaptiveFeedEdition adaptiveFeedEdition = EditionUtil.ADAPTIVE_FEED_EDITION;
        // Looks up the list cached under this class and edition. On a miss, it builds one through
        // the given factory, wrapped with withAutoRefresh.
        return (AdaptiveFeedList) dataSources.get(DataSourcesCache$Key.forInstance(AdaptiveFeedList.class, adaptiveFeedEdition),
                DataSources.withAutoRefresh(new DataSources$$Lambda$27(dataSources, adaptiveFeedEdition)));
    }

    public final boolean supportsAddToHomeScreen() {
        return false;
    }

    public final boolean showKeepOnDeviceUi() {
        return false;
    }

    public final int loadingLayoutResId() {
        return R.layout.loading_view_collection_placeholder;
    }

    protected final SparseIntArray precacheViewLayoutIds() {
        return PRECACHE_VIEW_LAYOUTS;
    }

    protected final ListenableFuture<?> requestFreshVersion(Context context, boolean promoted) {
        // The account comes from preferences, not from a parameter.
        EditionCardList editionCardList = getEditionCardList(context, NSDepend.prefs().getAccount());
        if (editionCardList != null) {
            // The future is taken before freshening starts, so the refresh it waits for is the one
            // triggered next.
            ListenableFuture<Void> whenDataListNextRefreshed = DataListUtil.whenDataListNextRefreshed((DataList) editionCardList, false);
            // AdaptiveFeedList.freshenIfNeeded only refreshes the briefing list, so the posts list
            // is refreshed separately on the next line.
            editionCardList.freshenIfNeeded(false, 0, false);
            NSDepend.dataSources(NSDepend.prefs().getAccount()).fcsDataSourceList(EditionUtil.fcsPostsEdition(getFeedMixerId())).freshenIfNeeded(false, 0, false);
            // Completes when the merged card list next refreshes. It does not wait on the posts
            // list refresh started above.
            return whenDataListNextRefreshed;
        }
        throw null;
    }

    public final List<String> syncCollectionUris(Account account) {
        // Keeps the base edition's URIs first and then adds the posts collection URI, so a sync
        // also covers the feed half of the merged list.
        return ((ImmutableList$Builder) ((ImmutableList$Builder) new ImmutableList$Builder().addAll(super.syncCollectionUris(account))).add(EditionUtil.fcsPostsEdition(getFeedMixerId()).readingCollectionUri(account))).build();
    }

    public final DataList cardLayoutList(Context context, List<Filter> filters, AsyncScope scope) {
        EditionCardList editionCardList = getEditionCardList(context, scope.account());
        if (editionCardList != null) {
            DataList dataList = (DataList) editionCardList;
            // Passes the merged list's own primary key to CollectionLayoutFilter.
            return dataList.filter(null, new CollectionLayoutFilter(context, dataList.primaryKey));
        }
        throw null;
    }

    static String getFeedMixerId() {
        // Used by requestFreshVersion, syncCollectionUris and AdaptiveFeedList.create, so all
        // three address the same posts edition.
        return "highlights_no_briefing";
    }

    static {
        // Each briefing card layout id is paired with a fixed number: 5 for the regular layout and
        // 3 for the large one.
        PRECACHE_VIEW_LAYOUTS.put(R.layout.card_article_item_adaptive_briefing, 5);
        PRECACHE_VIEW_LAYOUTS.put(R.layout.card_article_item_adaptive_briefing_large, 3);
    }
}
