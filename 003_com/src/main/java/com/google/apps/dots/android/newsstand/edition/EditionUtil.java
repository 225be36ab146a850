/*
 * Builds Edition objects from edition protos, app and family summaries, post summaries and client
 * entities, and primes caches for editions before they are shown. Most factories are static, and
 * the instance methods implement EditionUtilShim by delegating to them. Only the preload instance
 * method uses the context given at construction. Read now, saved, home and several other editions
 * are shared singletons held in static fields, so fromProto and fromSummariesWithExtraData hand
 * back those same objects instead of new ones. Preloading starts on the main thread: it tracks
 * futures on the caller's AsyncToken and preloads section and card lists; for news and curation
 * editions it waits for the section list before preloading the first section.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.streamz.Counter;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.modules.edition.NormalEditionUtil$preloadFirstSectionFuture$1;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.edition.FCSPostsEdition;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorEdition;
import com.google.apps.dots.android.modules.garamond.GaramondCatalogEdition;
import com.google.apps.dots.android.modules.garamond.PreviewGaramondEdition;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.home.apphome.AppHomeEdition;
import com.google.apps.dots.android.modules.home.favorites.FollowingEdition;
import com.google.apps.dots.android.modules.home.headlines.HeadlinesEdition;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.ObjectId;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.onback.RelatedPostsEdition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.pandemic.PandemicEdition;
import com.google.apps.dots.android.modules.saved.SavedEdition;
import com.google.apps.dots.android.newsstand.edition.SearchEdition;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.SectionList;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto$FCSDataSourceInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$RelatedPostsEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$SectionEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$TopicPreviewEditionInfo;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsLibraryMetadata$LibraryOrderType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType$EntityData;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary$AppType$Type;
import com.google.apps.dots.proto.DotsShared$ClientEntity;
import com.google.apps.dots.proto.DotsShared$ClientEntity$Builder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.base.Functions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import googledata.experiments.mobile.newsstand_android.features.WidgetPersonalization;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Creates Edition objects from protos and summaries, and preloads editions.
 */
public final class EditionUtil implements EditionUtilShim {

  private static final Logd LOGD = Logd.get(EditionUtil.class);

  /**
   * Read and written only in preloadEdition$ar$ds$987e53b0_0, after its main-thread check, so the
   * collection layout warmup is queued once per process.
   */
  private static volatile boolean hasRunCollectionWarmup = false;

  /**
   * Shared instances: fromProto and fromSummariesWithExtraData return these very objects for their
   * types rather than building new ones.
   */
  public static final ReadNowEdition READ_NOW_EDITION = new ReadNowEdition();
  /**
   * Read now's summary carries no app or family summary; editionSummary returns this same object
   * for any ReadNowEdition, whatever summaries are passed in.
   */
  public static final EditionSummary READ_NOW_EDITION_SUMMARY =
      new EditionSummary(READ_NOW_EDITION, null, null);
  public static final AppHomeEdition HOME_EDITION = new AppHomeEdition();
  public static final SavedEdition SAVED_EDITION = new SavedEdition();
  public static final PanopticFeedEdition PANOPTIC_FEED_EDITION = new PanopticFeedEdition();
  public static final EditionSummary PANOPTIC_FEED_EDITION_SUMMARY =
      new EditionSummary(PANOPTIC_FEED_EDITION, null, null);
  /**
   * Unlike most of the other constants, this one is not what fromProto returns for its type; that
   * branch builds a fresh NotificationHistoryEdition each time.
   */
  public static final NotificationHistoryEdition NOTIFICATION_HISTORY_EDITION =
      new NotificationHistoryEdition();
  public static final VideoHighlightsEdition VIDEO_HIGHLIGHTS_EDITION =
      new VideoHighlightsEdition();
  public static final EditionSummary VIDEO_HIGHLIGHTS_EDITION_SUMMARY =
      new EditionSummary(VIDEO_HIGHLIGHTS_EDITION, null, null);
  public static final FollowingEdition FOLLOWING_EDITION = new FollowingEdition();
  public static final SharingHistoryEdition SHARING_HISTORY_EDITION = new SharingHistoryEdition();
  public static final HeadlinesEdition HEADLINES_EDITION = new HeadlinesEdition();

  /**
   * Used only by the instance preloadEdition$ar$ds; the other instance methods take their own
   * context parameter, which shadows this field.
   */
  private final Context context;

  public EditionUtil(Context context) {
    this.context = context;
  }

  @Override
  public EditionSummary getReadNowEditionSummary() {
    return READ_NOW_EDITION_SUMMARY;
  }

  /**
   * Picks the read now list: with the widget-request experiment on, the current account's cached
   * read now list (argument false); otherwise the read now edition's own card list. A list
   * refreshed within ten minutes is returned as is. An older list is freshened first, and with the
   * experiment on the widget counter is bumped with freshenNowIfNeeded's boolean result. Example:
   * a refresh 9 minutes ago returns at once, while one 11 minutes ago (660000 ms, above 600000)
   * triggers the freshen.
   */
  @Override
  public DataList getReadNowEditionDataListAndFreshenIfNeeded(
      Context context, ClientStreamz streamz) {
    DataSource edl;

    if (WidgetPersonalization.countWidgetReadNowRequests()) {
      edl =
          NSInject.get(
                      NSInject.get(Preferences.class).global().getCurrentAccount(),
                      DataSourcesCache.class)
              .readNowList(false);
    } else {
      edl = READ_NOW_EDITION.getEditionCardList(context);
    }

    // Both sources are cast to EditionCardList here; a DataSource of any other type would throw
    // ClassCastException.
    long timeSinceRefresh =
        System.currentTimeMillis() - ((EditionCardList) edl).getLastRefreshTime();

    // Only freshen when the last refresh is more than ten minutes old.
    if (timeSinceRefresh <= TimeUnit.MINUTES.toMillis(10)) {
      return ((EditionCardList) edl).dataList();
    }

    // The arguments are false, ten seconds in milliseconds (10000) and true; the returned flag is
    // read only by the counter below.
    boolean widgetContextualChange =
        ((EditionCardList) edl)
            .freshenNowIfNeeded(false, TimeUnit.SECONDS.toMillis(10), true);

    if (WidgetPersonalization.countWidgetReadNowRequests()) {
      ((Counter) streamz.widgetReadNowRequestsSupplier.get())
          .increment(widgetContextualChange);
    }

    return ((EditionCardList) edl).dataList();
  }

  /**
   * Always reads the read now edition's own card list, regardless of the widget experiment flag
   * that the method above checks.
   */
  @Override
  public long getReadNowLastRefreshTime(Context context) {
    return READ_NOW_EDITION.getEditionCardList(context).getLastRefreshTime();
  }

  @Override
  public DataList getCovidDataList(Context context, String regionId) {
    // The region's posts are the pandemic edition's feed for the region's location mid.
    return new PandemicEdition(regionId)
        .getEditionCardList(context, NSInject.get(Preferences.class).getAccount())
        .dataList();
  }

  @Override
  public String getReadNowAppId() {
    return "CAAiCENBa1NBQ2dBUAE";
  }

  /**
   * True for any ReadNowEdition instance, not only the shared READ_NOW_EDITION.
   */
  @Override
  public boolean isReadNowEdition(Edition edition) {
    return edition instanceof ReadNowEdition;
  }

  /**
   * Casts to CollectionEdition, so a non-collection edition throws ClassCastException. The finally
   * block closes the trace section on that path too. Runs with the constructor's context and the
   * user-scoped async token.
   */
  @Override
  public void preloadEdition$ar$ds(Edition edition) {
    try {
      TraceCompat.beginSection("PreloadEdition");
      preloadEdition$ar$ds$987e53b0_0(
          context, NSAsyncScope.userToken(), (CollectionEdition) edition);
    } finally {
      TraceCompat.endSection();
    }
  }

  /**
   * Primes the caches for an edition's summary and data lists. Must be called on the main thread.
   */
  public static void preloadEdition$ar$ds$987e53b0_0(
      Context context, AsyncToken token, CollectionEdition edition) {
    // Comes first because the warmup flag below relies on being touched only from the main thread.
    AsyncUtil.checkMainThread();
    LOGD.d("Preloading %s", edition);
    // Later work captures this context, including the first-section callback in
    // preloadPaginatedCollection, so it is narrowed to the application context.
    context = context.getApplicationContext();

    DotsClient$EditionProto$EditionType editionType = edition.getType();

    // The summary future is only registered with the token, not awaited; preloading continues at
    // once.
    token.track$ar$ds$ae9f39d1_0(edition.editionSummaryFuture(token));

    // Section editions prime their owning edition's section list and then fall through to the
    // card-list preload below, since SECTION is not one of the early-return types.
    if (editionType == DotsClient$EditionProto$EditionType.SECTION) {
      DataList sectionList =
          NSInject.get(token.account, DataSourcesCacheImpl.class)
              .sectionList(edition.getOwningEdition());
      DataListUtil.preloadList(sectionList, 1);
    }

    // News and curation editions preload their first section before the rest.
    if (editionType == DotsClient$EditionProto$EditionType.NEWS
        || editionType == DotsClient$EditionProto$EditionType.CURATION) {
      // Returns early, so these types skip the card-list preload and the layout warmup here. Both
      // can still run when the first section is preloaded recursively through this method.
      preloadPaginatedCollection(context, token, (NormalEdition) edition);
      return;
    }

    EditionCardList editionCardList = edition.getEditionCardList(context);

    // Determine if we need a network request. If not we can just preload the current data list.
    final boolean downloadFresh = !editionCardList.dataList().hasRefreshedOnce();
    if (downloadFresh) {
      // Set freshenNextRequest in case the eventual request comes later.
      editionCardList.freshenOnNextRequest$ar$ds(TimeUnit.SECONDS.toMillis(15));
    }
    // The flag is set before the task is queued, so a second preload never queues the warmup
    // again, even if the first warmup has not run yet.
    if (!hasRunCollectionWarmup) {
      hasRunCollectionWarmup = true;
      Queues.cpu()
          .execute(
              () -> {
                EditionUtilShim.warmupCollectionLayout();
              });
    }
    // Example: a list that has never refreshed sets downloadFresh, arms the 15-second freshen
    // (15000 ms) and preloads with 2. A list that has refreshed arms nothing and preloads with 1.
    DataListUtil.preloadList(edition.getEditionCardList(context).dataList(), downloadFresh ? 2 : 1);
  }

  /**
   * Bounds the wait for the first section in preloadPaginatedCollection to 5000 ms.
   */
  private static final long PRELOAD_FIRST_SECTION_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5);

  /**
   * The edition of the edition's first section (null when it has none), once its section list has
   * first refreshed: the section list preload that preloadPaginatedCollection starts.
   */
  public static ListenableFuture<SectionEdition> getFirstSectionFuture(
      AsyncToken token, NormalEdition edition) {
    // Goes through the DataSourcesCache interface for the same account's section list that
    // preloadPaginatedCollection uses. Unlike that method, the future here has no expiry and is
    // not tracked on the token.
    DataList sectionList =
        NSInject.get(token.account, DataSourcesCache.class)
            .sectionList(edition);
    return new NormalEditionUtil$preloadFirstSectionFuture$1(token, sectionList, edition)
        .execute(token);
  }

  /**
   * Looks up the first section with a 5-second expiry on the main-thread executor, then sends the
   * result through preloadEdition$ar$ds$987e53b0_0, which takes it down the SECTION path. A null
   * result, a result that is not a CollectionEdition, or a failed future leaves the section
   * unpreloaded without raising anything. The callback is registered with the token as its
   * executor, and the expiring future is tracked on the token.
   */
  private static void preloadPaginatedCollection(
      Context context, AsyncToken token, NormalEdition edition) {
    // First preload the first section of the section list.
    final DataList sectionList =
        NSInject.get(token.account, DataSourcesCache.class)
            .sectionList(edition);
    ListenableFuture firstSectionPreloaded =
        Async.makeExpiringFuture(
            new NormalEditionUtil$preloadFirstSectionFuture$1(token, sectionList, edition)
                .execute(token),
            true,
            PRELOAD_FIRST_SECTION_TIMEOUT_MS,
            AsyncUtil.mainThreadExecutor);

    Futures.addCallback(
        firstSectionPreloaded,
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object firstSection) {
            // Preload the first section once it is known.
            if (firstSection instanceof CollectionEdition) {
              preloadEdition$ar$ds$987e53b0_0(context, token, (CollectionEdition) firstSection);
            }
          }

          // Failures are dropped, and nothing retries the first-section preload.
          @Override
          public void onFailure(Throwable t) {}
        },
        token);
    token.track$ar$ds$ae9f39d1_0(firstSectionPreloaded);
  }

  /**
   * Preloads the home and read now editions. The returned future yields the home tab once the home
   * section list has first refreshed.
   */
  public static ListenableFuture preloadFirstScreen() {
    // Takes the current account from global preferences, not from a caller token, and uses the
    // concrete DataSourcesCacheImpl, whose sectionList yields a SectionList.
    SectionList sectionList =
        NSInject.get(
                    NSInject.get(Preferences.class).global().getCurrentAccount(),
                    DataSourcesCacheImpl.class)
            .sectionList(HOME_EDITION);
    DataListUtil.preloadList(sectionList, 2);

    // Goes through the injected shim rather than the static method, so that instance supplies the
    // context and the token.
    NSInject.get(EditionUtilShim.class).preloadEdition$ar$ds(READ_NOW_EDITION);

    ListenableFuture firstRefreshed = DataListUtil.whenDataListFirstRefreshed(sectionList);
    // The read now preload is not part of this future, so it can still be loading when the home
    // tab is delivered.
    return Async.transform(firstRefreshed, Functions.constant(HomeTab.APP_HOME_TAB));
  }

  @Override
  public Edition protoToEdition(DotsClient$EditionProto editionProto) {
    return fromProto(editionProto);
  }

  /** The edition of a feed mixer's posts (not only what is downloaded). */
  public static FCSPostsEdition fcsPostsEdition(String mixerId) {
    return new FCSPostsEdition(mixerId, false);
  }

  /** The edition of a magazine in its standard (not Lite) mode. */
  public static MagazineEdition magazineEdition(String appId) {
    return magazineEdition(appId, false);
  }

  public static MagazineEdition magazineEdition(String appId, boolean inLiteMode) {
    return new MagazineEdition(appId, inLiteMode);
  }

  /** Whether the edition is a magazine's edition in its standard (not Lite) mode. */
  public static boolean isNonLiteModeMagazineEdition(Edition edition) {
    return edition instanceof MagazineEdition && !((MagazineEdition) edition).getInLiteMode();
  }

  /** The article drawer of one post. */
  public static ArticleDrawerEdition articleDrawerEdition(String postId, boolean isPublisherOwned) {
    return new ArticleDrawerEdition(postId, isPublisherOwned);
  }

  /** The posts shown after one post, under the given title. */
  public static ArticleTailEdition articleTailEdition(
      String postId, String appTitle, boolean isPublisherOwned) {
    return new ArticleTailEdition(postId, appTitle, isPublisherOwned);
  }

  /** The assistant conversation about one post. */
  public static AssistantEdition assistantEdition(String postId) {
    return new AssistantEdition(postId);
  }

  /** The publisher information behind one post. */
  public static PublisherInfoEdition publisherInfoEdition(String postId) {
    return new PublisherInfoEdition(postId);
  }

  /** The article pivots of one post. */
  public static ArticlePivotsEdition articlePivotsEdition(String postId) {
    return new ArticlePivotsEdition(postId);
  }

  /**
   * Null input fails the precondition. The cases key on the enum constant's ordinal, not its proto
   * number, so reordering the enum changes the mapping. A number that forNumber does not recognize
   * becomes UNKNOWN and takes whatever branch UNKNOWN's ordinal selects. Read now, saved, panoptic
   * feed, video highlights, following and home return the shared constants; the other mapped types
   * build new editions.
   */
  public static Edition fromProto(DotsClient$EditionProto editionProto) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(editionProto);

    DotsClient$EditionProto$EditionType editionType =
        DotsClient$EditionProto$EditionType.forNumber(editionProto.type_);
    if (editionType == null) {
      editionType = DotsClient$EditionProto$EditionType.UNKNOWN;
    }
    switch (editionType.ordinal()) {
      case 1:
        return READ_NOW_EDITION;
      case 2:
        return SAVED_EDITION;
      case 3:
        return new NewsEdition(editionProto);
      case 4:
        {
          // A missing section info or parent edition falls back to the proto default instances
          // instead of null, so the recursion below always receives a proto.
          DotsClient$EditionProto$SectionEditionInfo sectionInfo = editionProto.section_;
          if (sectionInfo == null) {
            sectionInfo = DotsClient$EditionProto$SectionEditionInfo.DEFAULT_INSTANCE;
          }
          DotsClient$EditionProto parentProto = sectionInfo.edition_;
          if (parentProto == null) {
            parentProto = DotsClient$EditionProto.DEFAULT_INSTANCE;
          }
          // The parent is built recursively. If it maps to an unhandled type and fromProto returns
          // null, requireNonNull throws NullPointerException rather than creating a section
          // without an owner.
          return new SectionEdition(
              editionProto, Objects.requireNonNull(EditionUtil.fromProto(parentProto)));
        }
      case 5:
        return new MagazineEdition(editionProto);
      case 6:
        return new TopicEdition(editionProto);
      case 8:
        return new SearchEdition(editionProto);
      case 9:
        return new RelatedPostsEdition(editionProto);
      case 10:
        return new CuratedTopicEdition(editionProto);
      case 12:
        return PANOPTIC_FEED_EDITION;
      case 17:
        {
          DotsClient$EditionProto$FCSDataSourceInfo fcsDataSource = editionProto.fcsDataSource_;
          if (fcsDataSource == null) {
            fcsDataSource = DotsClient$EditionProto$FCSDataSourceInfo.DEFAULT_INSTANCE;
          }
          // downloadedOnly_ is read from the outer edition proto, not from the data source info;
          // fcsPostsEdition always passes false for it.
          return new FCSPostsEdition(fcsDataSource.mixerId_, editionProto.downloadedOnly_);
        }
      case 19:
        return new NativeStoreSinglePageEdition(editionProto);
      case 22:
        return new NotificationHistoryEdition();
      case 26:
        {
          DotsClient$EditionProto$TopicPreviewEditionInfo topicPreviewInfo =
              editionProto.topicPreviewInfo_;
          if (topicPreviewInfo == null) {
            topicPreviewInfo = DotsClient$EditionProto$TopicPreviewEditionInfo.DEFAULT_INSTANCE;
          }
          return new TopicPreviewEdition(topicPreviewInfo.appId_);
        }
      case 28:
        return VIDEO_HIGHLIGHTS_EDITION;
      case 33:
        return new FacetSelectorEdition(editionProto);
      case 35:
        return new PreviewGaramondEdition(editionProto);
      case 37:
        return new GaramondCatalogEdition(editionProto);
      case 38:
        return FOLLOWING_EDITION;
      case 39:
        return HOME_EDITION;
      default:
        // With dev crashes enabled, an unmapped type throws with the type's name. Otherwise the
        // caller receives null and must handle it; a section whose parent hits this branch fails
        // at requireNonNull above.
        if (NSInject.get(ResourceConfigUtil.class).enableDevCrashes()) {
          throw new UnsupportedOperationException(editionType.toString());
        } else {
          // Unsupported edition types are skipped instead of crashing.
          return null;
        }
    }
  }

  /**
   * The label a shared card shows for a curated edition of the type (CardContentShareItemHelper):
   * "Location" for location and local news editions, "Topic" for the others.
   */
  public static String getLabelForCurationEdition(DotsEditionType$EditionType editionType) {
    return NSDepend.getStringResource(
        editionType == DotsEditionType$EditionType.LOCATION_EDITION
                || editionType == DotsEditionType$EditionType.LOCAL_NEWS_EDITION
            ? R.string.location
            : R.string.topic_capitalized);
  }

  /** The "added" message for an edition of the type (the 1-based form takes the type's number + 1). */
  public static String getEditionAddedString(Context context, DotsEditionType$EditionType editionType) {
    // Example: a type whose value is 6 is passed as 7, and the switch below subtracts 1 again,
    // landing on case 6 and the location message.
    return getEditionAddedString$ar$edu(context, editionType.value + 1);
  }

  public static String getEditionAddedString$ar$edu(Context context, int editionType) {
    int titleRes;
    // The parameter is 1-based, so subtracting 1 makes the case labels match the type's own
    // number. Any number not listed, including zero or negatives, yields the source message.
    switch (editionType - 1) {
      case 4:
        titleRes = R.string.edition_added_story_360;
        break;
      case 5:
        titleRes = R.string.edition_added_saved_search;
        break;
      case 6:
        titleRes = R.string.edition_added_location;
        break;
      case 3:
      case 12:
        titleRes = R.string.edition_added_topic;
        break;
      default:
        titleRes = R.string.edition_added_source;
    }
    return context.getResources().getString(titleRes);
  }

  /**
   * The summary of a store item's edition: a news edition for the item's edition id, whose app
   * summary carries that id and the item's name as its title (no app family summary), keeping the
   * store item (the source list card reads its description and kind).
   */
  public static EditionSummary createSummary(unnamed.StoreItem storeItem,
      unnamed.ArticleInfo articleInfo) {
    DotsShared$ApplicationSummary appSummary =
        DotsShared$ApplicationSummary.DEFAULT_INSTANCE.createBuilder()
            .setAppId(articleInfo.editionId)
            .setTitle(storeItem.name)
            .build();
    EditionSummary summary =
        new EditionSummary(new NewsEdition(articleInfo.editionId), appSummary, null);
    summary.storeItem = storeItem;
    return summary;
  }

  public static EditionSummary editionSummary(Edition edition,
      DotsShared$ApplicationSummary applicationSummary,
      DotsShared$AppFamilySummary appFamilySummary) {
    // A NewsEdition requires both summaries to be non-null. ReadNow ignores them and returns the
    // shared summary; a magazine keeps them as given. Anything else throws, including a null
    // edition, such as an unsupported type coming back from fromSummaries.
    if (edition instanceof NewsEdition) {
      NewsEdition newsEdition = (NewsEdition) edition;
      Preconditions.checkNotNull$ar$ds$ca384cd1_6(applicationSummary);
      Preconditions.checkNotNull$ar$ds$ca384cd1_6(appFamilySummary);
      return new EditionSummary(newsEdition, applicationSummary, appFamilySummary);
    }
    if (edition instanceof ReadNowEdition) {
      return READ_NOW_EDITION_SUMMARY;
    }
    if (edition instanceof MagazineEdition) {
      return new EditionSummary(edition, applicationSummary, appFamilySummary);
    }
    throw new IllegalArgumentException(String.format("Unsupported Edition type: %s", edition));
  }

  @Override
  public EditionSummary getEditionSummary(
      DotsShared$ApplicationSummary applicationSummary,
      DotsShared$AppFamilySummary appFamilySummary) {
    return editionSummary(applicationSummary, appFamilySummary);
  }

  /**
   * fromSummaries can return null, for an unsupported app type or for an entity app whose built
   * entity lacks either presence bit. editionSummary then throws IllegalArgumentException, so no
   * summary is returned for such apps.
   */
  public static EditionSummary editionSummary(
      DotsShared$ApplicationSummary applicationSummary,
      DotsShared$AppFamilySummary appFamilySummary) {
    Edition edition = EditionUtil.fromSummaries(applicationSummary, appFamilySummary);
    return editionSummary(edition, applicationSummary, appFamilySummary);
  }

  public static Edition fromSummaries(DotsShared$ApplicationSummary applicationSummary,
      DotsShared$AppFamilySummary appFamilySummary) {
    return fromSummariesWithExtraData(
        applicationSummary, appFamilySummary, null, null, null);
  }

  @Override
  public Edition fromAppSummaries(
      DotsShared$ApplicationSummary applicationSummary,
      DotsShared$AppFamilySummary appFamilySummary) {
    return fromSummaries(applicationSummary, appFamilySummary);
  }

  /**
   * Requires the app-type presence bit on the application summary and throws IllegalStateException
   * naming the app without it. A set bit with an unrecognized type number falls back to NEWS. The
   * cases key on the type's ordinal. The extra hints reach only the family-backed curated topic
   * branch, and appFamilySummary is dereferenced only there, so other types tolerate a null family
   * summary.
   */
  public static Edition fromSummariesWithExtraData(
      DotsShared$ApplicationSummary applicationSummary,
      DotsShared$AppFamilySummary appFamilySummary, String isFollowedHint,
      Integer subscribersCount, String faviconUrl) {
    boolean hasAppType =
        (applicationSummary.bitField0_ & 0x2000000) != 0;
    if (!hasAppType) {
      throw new IllegalStateException(
          String.format("Received null appType for appId: %s, name: %s",
              applicationSummary.appId_, applicationSummary.title_));
    }
    DotsShared$ApplicationSummary$AppType appType = applicationSummary.appType_;
    if (appType == null) {
      appType = DotsShared$ApplicationSummary$AppType.DEFAULT_INSTANCE;
    }
    DotsShared$ApplicationSummary$AppType$Type type =
        DotsShared$ApplicationSummary$AppType$Type.forNumber(appType.type_);
    if (type == null) {
      type = DotsShared$ApplicationSummary$AppType$Type.NEWS;
    }
    switch (type.ordinal()) {
      case 0:
      case 2:
        return new NewsEdition(appType.appId_);
      case 1:
        {
          DotsShared$ApplicationSummary$AppType$EntityData entityData = appType.entityData_;
          if (entityData == null) {
            entityData = DotsShared$ApplicationSummary$AppType$EntityData.DEFAULT_INSTANCE;
          }
          // The entity is assembled from the summary's own fields and then checked by two presence
          // bits of the built entity, the same test fromClientEntity applies. If either bit is
          // clear, the app yields null instead of an edition.
          DotsShared$ClientEntity entity = (DotsShared$ClientEntity)
              ((DotsShared$ClientEntity$Builder)
                  DotsShared$ClientEntity.DEFAULT_INSTANCE.createBuilder())
              .setCurationAppFamilyId(applicationSummary.appFamilyId_)
              .setCurationAppId(applicationSummary.appId_)
              .setDescription(applicationSummary.title_)
              .setId(entityData.entityId_)
              .build();
          if ((entity.bitField0_ & 0x8) != 0
              && (entity.bitField0_ & 0x10) != 0) {
            return new CuratedTopicEdition(entity.curationAppFamilyId_,
                entity.curationAppId_, entity.description_,
                true, true,
                entity.id_, null, null, null, null);
          } else {
            return null;
          }
        }
      case 3:
        return READ_NOW_EDITION;
      case 4:
        return magazineEdition(appType.appId_);
      case 6:
        {
          // Example: a library order type of 3 makes shouldCreateTab false and any other value
          // keeps it true; an edition type of 5 sets the flag passed as the eighth constructor
          // argument.
          int libraryOrderType =
              DotsLibraryMetadata$LibraryOrderType.forNumber$ar$edu$13a95f99_0(
                  appFamilySummary.libraryOrderType_);
          boolean shouldCreateTab = libraryOrderType != 3;
          int libraryEditionType =
              DotsEditionType$EditionType.forNumber$ar$edu$7c30fda2_0(
                  appFamilySummary.editionType_);
          Boolean libraryEditionTypeFlag = libraryEditionType == 5;
          return new CuratedTopicEdition(
              applicationSummary.appFamilyId_, applicationSummary.appId_,
              applicationSummary.title_, shouldCreateTab,
              true, appFamilySummary.leadCurationClientEntityId_,
              isFollowedHint, libraryEditionTypeFlag, subscribersCount, faviconUrl);
        }
      // Logs and returns null rather than throwing, unlike the missing-app-type case above.
      default:
        LOGD.w("Received unsupported appType %s for appId: %s, name: %s",
            type, applicationSummary.appId_, applicationSummary.title_);
        return null;
    }
  }

  /**
   * The curated topic edition an entity names (the form fromSummaries builds for entity apps), or
   * null unless the entity carries its curation family and app ids.
   */
  public static CuratedTopicEdition fromClientEntity(DotsShared$ClientEntity entity) {
    if ((entity.bitField0_ & 0x8) != 0 && (entity.bitField0_ & 0x10) != 0) {
      return new CuratedTopicEdition(entity.curationAppFamilyId_, entity.curationAppId_,
          entity.description_, true, true, entity.id_, null, null, null, null);
    }
    return null;
  }

  /** The curated topic edition of a family's app under the given title. */
  public static CuratedTopicEdition curatedTopicEdition(String appFamilyId, String appId,
      String description, String leadCurationClientEntityId, String sourceNotificationId) {
    return new CuratedTopicEdition(appFamilyId, appId, description, true, true,
        leadCurationClientEntityId, sourceNotificationId, null);
  }

  /**
   * Only a store type numbered 2 is accepted and yields a news edition for the post's app. Any
   * other value throws IllegalArgumentException carrying the post and app ids.
   */
  public static Edition getOriginalEditionFromPostSummary(DotsShared$PostSummary postSummary) {
    int storeType =
        DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(postSummary.storeType_);
    if (storeType != 2) {
      int storeTypeValue = storeType == 0 ? 1 : storeType;
      throw new IllegalArgumentException(String.format(
        "Unexpected storeType %d for postId %s with appId %s",
        storeTypeValue - 2, postSummary.postId_,
        postSummary.appId_));
    }
    return new NewsEdition(postSummary.appId_);
  }

  /**
   * Dispatches on the type's ordinal. Summary-titled types (ordinals 3, 10 and 37, and a section
   * given a summary) read applicationSummary.title_, so a null summary there throws
   * NullPointerException. Types not listed throw UnsupportedOperationException.
   */
  public static String editionTitle(
      Edition edition, DotsShared$ApplicationSummary applicationSummary, Context context) {
    switch (edition.getType().ordinal()) {
      case 1:
      case 12:
      case 17:
      case 20:
      case 26:
      case 27:
        return context.getResources().getString(R.string.for_you_title);
      case 25:
        // Set page title to empty string
        return "";
      case 2:
        return context.getResources().getString(R.string.saved_tab_title);
      case 3:
      case 10:
      case 37:
        return applicationSummary.title_;
      case 8:
        return ((SearchEdition) edition).getQuery();
      case 9:
        {
          RelatedPostsEdition relatedPostsEdition = (RelatedPostsEdition) edition;
          // Aggregate related posts use the generic title. Otherwise the method uses the
          // application title stored in the edition proto's related-posts info, taken from the
          // default instance when that info is absent.
          if (relatedPostsEdition.isAggregateEdition()) {
            return context.getResources().getString(R.string.related_posts_title);
          }
          DotsClient$EditionProto$RelatedPostsEditionInfo relatedPostsInfo =
              relatedPostsEdition.editionProto.relatedPosts_;
          if (relatedPostsInfo == null) {
            relatedPostsInfo = DotsClient$EditionProto$RelatedPostsEditionInfo.DEFAULT_INSTANCE;
          }
          return relatedPostsInfo.applicationTitle_;
        }
      case 4:
        if (applicationSummary == null) {
          // The owner goes through this switch with a null summary, so an owner whose branch reads
          // the summary throws NullPointerException, while owners with resource-based titles
          // resolve.
          return editionTitle(edition.getOwningEdition(), null, context);
        }
        return applicationSummary.title_;
      case 22:
        return context.getResources().getString(R.string.notifications);
      case 28:
        return context.getResources().getString(R.string.videos_title);
      case 38:
        return context.getResources().getString(R.string.following_title);
      case 19:
        return ((NativeStoreSinglePageEdition) edition).getEditionName();
      case 33:
        return edition.getTitleHint();
      default:
        throw new UnsupportedOperationException(edition.getType().toString());
    }
  }

  /**
   * The summary of the edition read in the given language: its translated edition, its app's and
   * family's ids naming the language (ObjectId's target translation language; the undefined code
   * clears it), the app's translation code and the family's untranslated id.
   */
  public static EditionSummary getTranslatedEditionSummary(EditionSummary summary,
      String languageCode) {
    boolean untranslated =
        com.google.apps.dots.android.modules.util.Translation.UNDEFINED_LANGUAGE_CODE.equals(languageCode);
    // Fields are written directly on each builder's instance message rather than through setters,
    // so the presence bits are toggled by hand to match.
    com.google.protobuf.GeneratedMessageLite$Builder appBuilder = summary.appSummary.toBuilder();
    DotsShared$ApplicationSummary app = (DotsShared$ApplicationSummary) appBuilder.instance;
    app.appId_ = ObjectId.addOrReplaceTargetTranslationLanguage(app.appId_, languageCode);
    app.appFamilyId_ = ObjectId.addOrReplaceTargetTranslationLanguage(app.appFamilyId_, languageCode);
    app.translationCode_ = untranslated ? "" : languageCode;
    // The bit is set when a translation code is stored and cleared in the untranslated case,
    // keeping presence in step with the empty string written above.
    app.bitField0_ = untranslated ? app.bitField0_ & ~0x40000000 : app.bitField0_ | 0x40000000;
    com.google.protobuf.GeneratedMessageLite$Builder familyBuilder =
        summary.appFamilySummary.toBuilder();
    DotsShared$AppFamilySummary family = (DotsShared$AppFamilySummary) familyBuilder.instance;
    // Computed before the family id is overwritten below, so the language the incoming id carried
    // is replaced with the undefined code.
    String untranslatedFamilyId = ObjectId.addOrReplaceTargetTranslationLanguage(
        family.appFamilyId_, com.google.apps.dots.android.modules.util.Translation.UNDEFINED_LANGUAGE_CODE);
    family.appFamilyId_ = ObjectId.addOrReplaceTargetTranslationLanguage(family.appFamilyId_, languageCode);
    family.untranslatedAppFamilyId_ = untranslated ? "" : untranslatedFamilyId;
    // Same presence handling as the app's translation code, here for the untranslated family id.
    family.bitField0_ = untranslated ? family.bitField0_ & ~0x8000 : family.bitField0_ | 0x8000;
    // The edition comes from getTranslatedEdition on the original edition, independently of the
    // rewritten ids in the two summaries.
    return new EditionSummary(summary.edition.getTranslatedEdition(languageCode),
        (DotsShared$ApplicationSummary) appBuilder.build(),
        (DotsShared$AppFamilySummary) familyBuilder.build());
  }
}
