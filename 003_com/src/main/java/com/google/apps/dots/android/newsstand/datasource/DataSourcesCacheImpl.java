/*
 * Builds and caches the data lists for one account. Each accessor makes a DataSourcesCache$Key and
 * hands it, together with a factory, to the inherited get. A key is either per class, with a null
 * instance, or per class and instance, through forInstance. Factories read the inherited
 * appContext and account, and some call other accessors, so librarySnapshotList and
 * combinedSubscriptionsList build on the LibraryV4List entry. getWeights supplies fixed per-class
 * weights, and hasLibrarySnapshotList inspects the underlying Guava cache directly. Several
 * accessors cast the Edition argument to a narrower type, so callers must pass the matching
 * edition kind.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.newsstand.home.library.magazines.MagazineIssuesList;
import com.google.apps.dots.android.newsstand.home.library.magazines.MagazinesSubscriptionsList;
import com.google.apps.dots.android.newsstand.home.library.news.CombinedSubscriptionsList;
import android.accounts.Account;
import android.content.Context;
import com.google.apps.dots.android.newsstand.datasource.visualheaders.SectionHeaderMergeList;
import java.util.List;
import android.os.Handler;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.AsyncUtil$$ExternalSyntheticLambda1;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$$ExternalSyntheticLambda2;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.revamp.shared.following.GlobalFollowingStateImpl;
import com.google.apps.dots.android.newsstand.edition.SearchEdition;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.datasource.fastonboarding.OnboardingHeadlinesList;
import com.google.apps.dots.android.newsstand.home.library.news.LibrarySnapshotList;
import com.google.apps.dots.android.newsstand.home.library.news.LibraryV4List;
import com.google.apps.dots.android.newsstand.preference.denylist.CombinedDenylistList;
import com.google.apps.dots.android.newsstand.preference.denylist.DenylistList;
import com.google.apps.dots.android.newsstand.readnow.FollowingSignedOutList;
import com.google.apps.dots.android.newsstand.readnow.ReadNowList;
import com.google.apps.dots.android.newsstand.readnow.ReadNowListFactory;
import com.google.apps.dots.android.newsstand.readnow.ReadNowSignedOutList;
import com.google.apps.dots.android.newsstand.saved.BookmarksList;
import com.google.apps.dots.android.newsstand.search.SearchList;
import com.google.apps.dots.android.newsstand.reading.RecentlyReadList;
import com.google.apps.dots.android.newsstand.sync.PinnedList;
import com.google.apps.dots.android.newsstand.pandemic.PandemicList;
import com.google.apps.dots.android.modules.pandemic.PandemicEdition;
import com.google.apps.dots.android.modules.video.videomode.VideoSuggestionsEdition;
import com.google.common.cache.Cache;
import com.google.common.cache.LocalCache;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import j$.util.Optional;
import com.google.common.cache.LocalCache$LocalManualCache;
import com.google.common.collect.ImmutableMap$Builder;
import com.google.apps.dots.android.modules.datasource.collectiondatalist.BaseCollectionDataList;
import unnamed.EditionProvider;
import unnamed.SearchEditionTransform;

/**
 * Concrete subclass of {@link DataSourcesCache}. Each get method creates an instance of the
 * given DataSource type, suitable for inclusion in the cache.
 */
public final class DataSourcesCacheImpl extends DataSources implements EditionProvider {
  public static final int NO_OP;
  /**
   * Weights per list class, returned by getWeights: ReadNowList gets 50, and CombinedDenylistList
   * and DenylistList get 0. The map is built once in the static block, and buildOrThrow would
   * throw if the same class were put twice.
   */
  private static final ImmutableMap WEIGHTS;
  /**
   * Kept from the constructor as public fields, so the factory lambdas that are handed this
   * instance can reach them.
   */
  public final ReadNowListFactory readNowListFactory;
  public final GlobalFollowingStateImpl globalFollowingState;

  static {
    NO_OP = 0;
    ImmutableMap$Builder builder = new ImmutableMap$Builder();
    builder.put(ReadNowList.class, 50);
    builder.put(CombinedDenylistList.class, 0);
    builder.put(DenylistList.class, 0);
    WEIGHTS = builder.buildOrThrow();
  }

  /**
   * Hands the first five dependencies to the DataSources constructor; the appContext, account and
   * cache fields used below are inherited.
   */
  public DataSourcesCacheImpl(Context context, Account account, Lazy lazy, MemoryUtil memoryUtil, CacheTrimmer cacheTrimmer, ReadNowListFactory readNowListFactory, GlobalFollowingStateImpl globalFollowingStateImpl) {
    super(context, account, lazy, memoryUtil, cacheTrimmer);
    this.readNowListFactory = readNowListFactory;
    this.globalFollowingState = globalFollowingStateImpl;
  }

  @Override
  public final DataList bookmarksList() {
    // A null instance gives one entry for the whole class, shared by all callers of this cache.
    DataSourcesCache$Key key = new DataSourcesCache$Key(BookmarksList.class, null);
    return (DataList) get(key, new DataSourcesCache$$ExternalSyntheticLambda2(
        () -> new BookmarksList(appContext, account)));
  }

  /** The account's pinned editions (PinnedList), one list cached for the class. */
  public final DataList pinnedList() {
    DataSourcesCache$Key key = new DataSourcesCache$Key(PinnedList.class, null);
    return (DataList) get(key, new DataSourcesCache$$ExternalSyntheticLambda2(
        () -> new PinnedList(account)));
  }

  /** The account's recently read editions (RecentlyReadList), one list cached for the class. */
  public final DataList recentlyReadList() {
    DataSourcesCache$Key key = new DataSourcesCache$Key(RecentlyReadList.class, null);
    return (DataList) get(key, new DataSourcesCache$$ExternalSyntheticLambda2(
        () -> new RecentlyReadList(account)));
  }

  @Override
  public final DataSource editionCardList(Edition edition) {
    // forInstance keys by class and edition, so each edition has its own entry. The
    // CollectionEdition cast happens inside the factory, so a different Edition type fails with
    // ClassCastException only when the list is built.
    DataSourcesCache$Key key = DataSourcesCache$Key.forInstance(EditionCardListImpl.class, edition);
    return (EditionCardListImpl) get(key, new DataSourcesCache$$ExternalSyntheticLambda2(
        () -> new EditionCardListImpl(appContext, account, (CollectionEdition) edition)));
  }

  @Override
  public final DataList facetSelectorList(Edition edition) {
    Preconditions.checkArgument(true);
    // This uses the same key as editionCardList and fcsDataSourceList, so for one edition all
    // three accessors address a single cache entry; the factory here is handed this cache and the
    // edition.
    DataSourcesCache$Key key = DataSourcesCache$Key.forInstance(
        EditionCardListImpl.class, edition);

    DataSourcesCacheImpl$$ExternalSyntheticLambda24  create = new DataSourcesCacheImpl$$ExternalSyntheticLambda24(this, edition);
    return (DataList) get(key, new DataSourcesCache$$ExternalSyntheticLambda2(create));
  }

  @Override
  public final DataList fcsDataSourceList(Edition edition) {
    Preconditions.checkArgument(true);
    // The key and factory match editionCardList exactly; only the declared return type differs.
    DataSourcesCache$Key key = DataSourcesCache$Key.forInstance(
        EditionCardListImpl.class, edition);

    return (DataList) get(key, new DataSourcesCache$$ExternalSyntheticLambda2(
        () -> new EditionCardListImpl(appContext, account, (CollectionEdition) edition)));
  }

  @Override
  public final DataList followingList() {
    // One entry for FollowingEditionList; its factory is handed this cache instance.
    DataSourcesCache$Key key = new DataSourcesCache$Key(
        FollowingEditionList.class, null);

    DataSourcesCacheImpl$$ExternalSyntheticLambda23 create = new DataSourcesCacheImpl$$ExternalSyntheticLambda23(this);
    return (DataList) get(key, new DataSourcesCache$$ExternalSyntheticLambda2(create));
  }

  @Override
  public final DataSource followingSignedOutList() {
    DataSourcesCache$Key key = new DataSourcesCache$Key(FollowingSignedOutList.class, null);
    // The constructor reference is passed as the factory directly, without the
    // DataSourcesCache$$ExternalSyntheticLambda2 wrapper that many accessors use.
    return (FollowingSignedOutList) get(key, FollowingSignedOutList::new);
  }

  @Override
  protected final ImmutableMap getWeights() {
    return WEIGHTS;
  }

  /**
   * Reports whether the list is already cached without building it. When the
   * removeLibrarySnapshotList experiment is on, it checks the LibraryV4List entry; otherwise it
   * checks the LibrarySnapshotList entry.
   */
  public final boolean hasLibrarySnapshotList() {
    if (ExperimentalFeatureUtils.removeLibrarySnapshotList()) {
      Cache    cache = this.cache;
      DataSourcesCache$Key key = new DataSourcesCache$Key(LibraryV4List.class, null);
      // Reads the Guava LocalCache behind the manual cache. The cast requires cache to be a
      // LocalCache$LocalManualCache, otherwise it throws ClassCastException, and containsKey does
      // not load an absent key.
      return (((LocalCache$LocalManualCache) cache).localCache.containsKey(key));
    }
    Cache cache = this.cache;
    DataSourcesCache$Key key = new DataSourcesCache$Key(
        LibrarySnapshotList.class, null);

    return ((LocalCache$LocalManualCache) cache).localCache.containsKey(key);
  }

  @Override
  public final void invalidateGCMRegistrationDebugHoldingLists() {
    // Both lists are fetched through the same keys that readNowList and the signed-out list use,
    // so the invalidation reaches whichever list those keys hold, with a factory offered to get if
    // none is stored.
    readNowList(true).invalidateData();
    ((ReadNowSignedOutList) get(new DataSourcesCache$Key(ReadNowSignedOutList.class, null),
        () -> {
          int i = DataSourcesCacheImpl.NO_OP;
          return new ReadNowSignedOutList();
        })).invalidateData();
  }

  @Override
  public final DataList onbackList(Edition edition, Optional topicNamespace) {
    Preconditions.checkArgument(true);
    // The key covers only OnbackList and the edition; topicNamespace reaches the factory alone. A
    // later call for the same edition with another namespace therefore maps to the same entry.
    DataSourcesCache$Key key = DataSourcesCache$Key.forInstance(
        OnbackList.class, edition);

    DataSourcesCacheImpl$$ExternalSyntheticLambda6 create = new DataSourcesCacheImpl$$ExternalSyntheticLambda6(this, edition, topicNamespace);
    return (DataList) get(key, new DataSourcesCache$$ExternalSyntheticLambda2(create));
  }

  public final OnboardingHeadlinesList onboardingHeadlinesList() {
    DataSourcesCache$Key key = new DataSourcesCache$Key(
        OnboardingHeadlinesList.class, null);

    return (OnboardingHeadlinesList) get(key, new DataSourcesCache$$ExternalSyntheticLambda2(
        () -> new OnboardingHeadlinesList(appContext, account)));
  }

  @Override
  public final void readNowListWithFreshen() {
    // Goes through readNowList(true), so when no ReadNowList is stored yet, the user-initiated
    // factory is the one offered to get.
    readNowList(true).freshenNow(true, 0L, false);
  }

  @Override
  public final DataList searchList(Edition edition) {
    Preconditions.checkArgument(true);
    // One entry per edition. The SearchEdition cast runs inside the factory, so a wrong edition
    // kind fails only when the list is built.
    DataSourcesCache$Key key = DataSourcesCache$Key.forInstance(
        SearchList.class, edition);

    return (DataList) get(key, new DataSourcesCache$$ExternalSyntheticLambda2(
        () -> new SearchList(appContext, account, (SearchEdition) edition)));
  }

  /**
   * The edition's own card list (a collection edition's), as the data transform its screen shows:
   * the search screen reads a search edition's through EditionProvider.
   */
  @Override
  public final DataList getDataTransform(Edition edition) {
    // Not cached: each call wraps the edition's card list in a new SearchEditionTransform. The
    // edition must be a CollectionEdition whose card list's dataList is a BaseCollectionDataList,
    // or a cast throws.
    return new SearchEditionTransform((BaseCollectionDataList)
        ((CollectionEdition) edition).getEditionCardList(appContext, account).dataList());
  }

  @Override
  public final DataList covidList(Edition edition) {
    // One entry per edition, with the PandemicEdition cast inside the factory.
    DataSourcesCache$Key key = DataSourcesCache$Key.forInstance(PandemicList.class, edition);
    return (DataList) get(key, new DataSourcesCache$$ExternalSyntheticLambda2(
        () -> new PandemicList(appContext, account, (PandemicEdition) edition)));
  }

  @Override
  public final DataList videoSuggestionsList() {
    // A new VideoSuggestionsEdition is created on each call and used in the editionCardList key.
    // Whether repeated calls share one entry depends on how those editions compare for equality.
    return (DataList) editionCardList(new VideoSuggestionsEdition());
  }

  @Override
  public final DataList sectionEditionList(Edition edition) {
    DataSourcesCache$Key key = DataSourcesCache$Key.forInstance(
        SectionEditionList.class, edition);

    // Unlike editionCardList, the SectionEdition cast runs here, before get, so a wrong edition
    // kind throws even when an entry is already stored.
    DataSourcesCacheImpl$$ExternalSyntheticLambda5 createSectionEditionList = new DataSourcesCacheImpl$$ExternalSyntheticLambda5(this, (SectionEdition)edition);
    return (DataList) get(key, new DataSourcesCache$$ExternalSyntheticLambda2(createSectionEditionList));
  }

  public final SectionHeaderList sectionHeaderList(Edition edition) {
    DataSourcesCache$Key key = DataSourcesCache$Key.forInstance(
        SectionHeaderList.class, edition);

    // One SectionHeaderList per edition; the factory is handed this cache and the edition.
    DataSourcesCacheImpl$$ExternalSyntheticLambda25 o = new DataSourcesCacheImpl$$ExternalSyntheticLambda25(this, edition);
    return (SectionHeaderList) get(key,
        new DataSourcesCache$$ExternalSyntheticLambda2(o));
  }

  /** The edition's section headers merged with the headers of the current section's feed. */
  public final DataList sectionHeaderMergeList(Edition edition) {
    // Keyed per edition; the account is read here and passed to the factory along with this cache
    // and the edition.
    return (DataList) get(DataSourcesCache$Key.forInstance(SectionHeaderMergeList.class, edition),
        new DataSourcesCache$$ExternalSyntheticLambda2(
            new DataSourcesCacheImpl$$ExternalSyntheticLambda29(this, edition, account)));
  }

  @Override
  public final ListenableFuture sectionListAppSummaryFuture(Edition edition, AsyncToken token) {
    // Uses the per-edition SectionList entry, and the returned future is derived from its
    // appIdFuture.
    SectionList sectionList = sectionList(edition);
    // Requests whenDataListFirstRefreshed on the main thread, but its result is not kept, so the
    // returned future does not depend on that call.
    AsyncUtil.callOnMainThread(() -> DataListUtil.whenDataListFirstRefreshed(sectionList));
    // Maps appIdFuture through SectionList$$ExternalSyntheticLambda1, which holds the token.
    return Async.transform(sectionList.appIdFuture,
        new SectionList$$ExternalSyntheticLambda1(token));
  }

  @Override
  public final DataList storyForArticleList(String str) {
    // One entry per string; the factory builds the list from the account and that same string.
    DataSourcesCache$Key key = DataSourcesCache$Key.forInstance(
        StoryForArticleList.class, str);

    return (StoryForArticleList) get(key, new DataSourcesCache$$ExternalSyntheticLambda2(
        () -> new StoryForArticleList(account, str)));
  }

  public final TopicSampleArticleList topicSampleArticlesList(String str) {
    DataSourcesCache$Key key = DataSourcesCache$Key.forInstance(
        TopicSampleArticleList.class, str);

    // One TopicSampleArticleList per string; the factory is handed this cache and the string.
    DataSourcesCacheImpl$$ExternalSyntheticLambda28 predicate = new DataSourcesCacheImpl$$ExternalSyntheticLambda28(this, str);
    return (TopicSampleArticleList) get(key, new DataSourcesCache$$ExternalSyntheticLambda2(predicate));
  }

  @Override
  public final CombinedDenylistList combinedDenylistList() {
    DataSourcesCache$Key key = new DataSourcesCache$Key(

        CombinedDenylistList.class, null);

    DataSourcesCacheImpl$$ExternalSyntheticLambda26 o = new DataSourcesCacheImpl$$ExternalSyntheticLambda26(this);
    // The only accessor that wraps its factory a second time, in
    // AsyncUtil$$ExternalSyntheticLambda1, before passing it to get.
    DataSourcesCache$$ExternalSyntheticLambda2 dataSourcesCache$$ExternalSyntheticLambda2 = new DataSourcesCache$$ExternalSyntheticLambda2(o);
    Handler mainThreadHandler = AsyncUtil.mainThreadHandler;
    return (CombinedDenylistList) get(key, new AsyncUtil$$ExternalSyntheticLambda1(
        dataSourcesCache$$ExternalSyntheticLambda2));
  }

  @Override
  public final LibrarySnapshotList librarySnapshotList() {
    // The snapshot is built over libraryV4List(), so it wraps the list held under the
    // LibraryV4List key rather than a new one.
    return (LibrarySnapshotList) get(new DataSourcesCache$Key(
        LibrarySnapshotList.class, null),
            () -> new LibrarySnapshotList(libraryV4List()));
  }

  /**
   * The followed editions (the library list) merged with the magazine subscriptions: one list per
   * account, which the subscribe menu and the article drawer watch.
   */
  /** The magazines the account follows: one list per account. */
  public final MagazinesSubscriptionsList magazineSubscriptionsList() {
    return (MagazinesSubscriptionsList) get(new DataSourcesCache$Key(
        MagazinesSubscriptionsList.class, null),
            () -> new MagazinesSubscriptionsList(account));
  }

  /** The issues of one magazine family: one list per family. */
  public final MagazineIssuesList magazineIssuesDataList(String appFamilyId) {
    return (MagazineIssuesList) get(DataSourcesCache$Key.forInstance(
        MagazineIssuesList.class, appFamilyId),
            () -> new MagazineIssuesList(account, appFamilyId));
  }

  /** The interest picker's browse list, one per account. */
  @Override
  public final InterestPickerBrowseListImpl interestPickerBrowseList(Context context) {
    // The key does not include the context, so calls with different contexts map to one entry.
    return (InterestPickerBrowseListImpl) get(new DataSourcesCache$Key(
        InterestPickerBrowseListImpl.class, null),
            () -> new InterestPickerBrowseListImpl(context));
  }

  /** The card list of a feed section made of the given apps, one per list of app ids. */
  public final FeedSectionList feedSectionList(List appIds) {
    return (FeedSectionList) get(DataSourcesCache$Key.forInstance(FeedSectionList.class, appIds),
            () -> new FeedSectionList(appContext, account, appIds));
  }

  @Override
  public final CombinedSubscriptionsList combinedSubscriptionsList() {
    // Reuses the LibraryV4List entry but builds a separate MagazinesSubscriptionsList, not the one
    // that magazineSubscriptionsList stores.
    return (CombinedSubscriptionsList) get(new DataSourcesCache$Key(
        CombinedSubscriptionsList.class, null),
            () -> new CombinedSubscriptionsList(
                libraryV4List(), new MagazinesSubscriptionsList(account)));
  }

  @Override
  public final LibraryV4List libraryV4List() {
    // One LibraryV4List per cache. librarySnapshotList and combinedSubscriptionsList also go
    // through this accessor, and hasLibrarySnapshotList checks this key when the experiment is on.
    DataSourcesCache$Key key = new DataSourcesCache$Key(LibraryV4List.class, null);
    DataSourcesCacheImpl$$ExternalSyntheticLambda27 o = new DataSourcesCacheImpl$$ExternalSyntheticLambda27(this);
    return (LibraryV4List) get(key, new DataSourcesCache$$ExternalSyntheticLambda2(o));
  }

  @Override
  public final ReadNowList readNowList(boolean isUserInitiated) {
    // Both branches share one key, so isUserInitiated only picks the factory given to get. True
    // wraps Lambda3 in the cache's lambda wrapper, and false passes Lambda4 directly.
    DataSourcesCache$Key key = new DataSourcesCache$Key(ReadNowList.class, null);
    return (ReadNowList) get(key,
        isUserInitiated ? new DataSourcesCache$$ExternalSyntheticLambda2(
            new DataSourcesCacheImpl$$ExternalSyntheticLambda3(this)) :
            new DataSourcesCacheImpl$$ExternalSyntheticLambda4(this));
  }

  @Override
  public final SectionList sectionList(Edition edition) {
    // One SectionList per edition; sectionListAppSummaryFuture reaches it through this accessor.
    DataSourcesCache$Key key = DataSourcesCache$Key.forInstance(
        SectionList.class, edition);

    DataSourcesCacheImpl$$ExternalSyntheticLambda7 create = new DataSourcesCacheImpl$$ExternalSyntheticLambda7(this, edition);
    return (SectionList) get(key, new DataSourcesCache$$ExternalSyntheticLambda2(create));
  }
}
