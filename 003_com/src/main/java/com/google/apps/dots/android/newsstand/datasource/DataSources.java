package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.newsstand.home.explore.OffersList;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.GeoLocationEdition;
import com.google.apps.dots.android.newsstand.home.library.magazines.MagazineListUtil;
import com.google.apps.dots.android.newsstand.onboard.DefaultSubscriptionsList;
import com.google.apps.dots.android.newsstand.onboard.FeaturedNewsEditionsList;
import com.google.apps.dots.android.newsstand.onboard.RawOffersList;
import com.google.apps.dots.android.newsstand.livecontent.GeoLocationList;
import com.google.apps.dots.android.newsstand.reading.pivots.ArticlePivotsMetadata;
import com.google.apps.dots.android.newsstand.reading.pivots.AssistantConversationList;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;

import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.BaseReadWriteFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.AppFamilyList;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.newsstand.card.CardSourceItem;
import com.google.apps.dots.android.newsstand.home.mynews.NewsSubscriptionsList;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The account's data sources, as the app's editions and screens name them: the cache of the
 * account's card lists (see DataSourcesCacheImpl, which makes each kind of list).
 */
public abstract class DataSources extends DataSourcesCache {

  protected DataSources(Context appContext, Account account, Lazy serverUris,
      MemoryUtil memoryUtil, CacheTrimmer cacheTrimmer) {
    super(appContext, account, serverUris, memoryUtil, cacheTrimmer);
  }

  /** The signed-in account's data sources (the static lists below are that account's). */
  private static DataSources current() {
    return NSDepend.dataSources(NSInject.get(Preferences.class).getAccount());
  }

  /** The assistant conversation about one post, as the older assistant screen asks for it. */
  public static DataList assistantConversationList(
      Context context, String postIdentifier, ArticlePivotsMetadata metadata) {
    return new AssistantConversationList(context, postIdentifier, metadata);
  }

  /** The publisher information behind one post (one list per post, kept while in use). */
  public static EditionCardListImpl publisherInfoList(Context context, String postId) {
    DataSources dataSources = current();
    return (EditionCardListImpl) dataSources.get(
        DataSourcesCache$Key.forInstance(EditionCardListImpl.class, "publisherInfo:" + postId),
        withAutoRefresh(() -> new EditionCardListImpl(
            dataSources.appContext, EditionUtil.publisherInfoEdition(postId))));
  }

  /** The digest's card list (one list, kept while in use). */
  public static com.google.apps.dots.android.newsstand.home.digest.DigestList digestList(Context context) {
    DataSources dataSources = current();
    return (com.google.apps.dots.android.newsstand.home.digest.DigestList) dataSources.get(
        DataSourcesCache$Key.forSingleton(com.google.apps.dots.android.newsstand.home.digest.DigestList.class),
        withAutoRefresh(() -> new com.google.apps.dots.android.newsstand.home.digest.DigestList(dataSources.appContext)));
  }

  /** The reader's offers, as the offers screen shows them (one list, kept while in use). */
  public static DataList offersList(Context context) {
    DataSources dataSources = current();
    return (DataList) dataSources.get(
        DataSourcesCache$Key.forInstance(OffersList.class, "offers"),
        withAutoRefresh(() -> new OffersList(dataSources.appContext)));
  }

  /** The posts around one place (one list per place and zoom, kept while in use). */
  public static GeoLocationList geoLocationList(Context context, GeoLocationEdition edition) {
    DataSources dataSources = current();
    return (GeoLocationList) dataSources.get(
        DataSourcesCache$Key.forInstance(GeoLocationList.class, edition),
        withAutoRefresh(() -> new GeoLocationList(dataSources.appContext, edition)));
  }

  /** The issues of one magazine family, as the older title issues screen asks for them. */
  public static DataList magazineIssueList(String appFamilyId) {
    return ((DataSourcesCacheImpl) current()).magazineIssuesDataList(appFamilyId);
  }

  /**
   * The subscribed issues of a year, a month of it (month 0: the whole year) or a month range
   * (end month 0: none), as the older year and month issues screen asks for them.
   */
  public static DataList magazineMonthIssuesList(int year, int month, int endMonth) {
    return MagazineListUtil.filterIssuesByMonth(year, month, endMonth,
        ((DataSourcesCacheImpl) current()).magazineSubscriptionsList());
  }

  /**
   * The months of the subscribed issues (a row per month or month range, newest first), as the
   * older My Magazines page lists them by date.
   */
  public static DataList magazineMonthList(int numColumns) {
    return new YearMonthList(((DataSourcesCacheImpl) current()).magazineSubscriptionsList(),
        numColumns);
  }

  /**
   * The subscribed magazine titles by name: a row per family with its name and its number of
   * issues, as the older My Magazines page lists them by title.
   */
  public static DataList magazineTitleList() {
    return ((DataSourcesCacheImpl) current()).magazineSubscriptionsList().filter(null,
        AppFamilyList.DK_APP_FAMILY_ID.key, new BaseListLevelOnlyFilter(Queues.cpu()) {
          @Override
          public List<Data> transform(List<Data> issues, RefreshTask task) {
            Map<String, Data> families = new LinkedHashMap<>();
            for (Data issue : issues) {
              String appFamilyId = issue.getAsString(ApplicationList.DK_APP_FAMILY_ID);
              Data family = families.get(appFamilyId);
              if (family == null) {
                family = new Data();
                family.put(AppFamilyList.DK_APP_FAMILY_ID, appFamilyId);
                family.put(AppFamilyList.DK_NAME, ((DotsShared$AppFamilySummary)
                    issue.get(ApplicationList.DK_APP_FAMILY_SUMMARY)).getName());
                family.put(AppFamilyList.DK_NUM_ISSUES, 0);
                families.put(appFamilyId, family);
              }
              family.put(AppFamilyList.DK_NUM_ISSUES,
                  family.getAsInteger(AppFamilyList.DK_NUM_ISSUES) + 1);
            }
            List<Data> rows = new ArrayList<>(families.values());
            rows.sort(Comparator.comparing(
                row -> row.getAsString(AppFamilyList.DK_NAME), String.CASE_INSENSITIVE_ORDER));
            return rows;
          }
        });
  }

  /** The reader's news sources (one list, kept while in use), as the older My News page asks. */
  public static NewsSubscriptionsList newsSubscriptionsDataList() {
    DataSources dataSources = current();
    return (NewsSubscriptionsList) dataSources.get(
        DataSourcesCache$Key.forSingleton(NewsSubscriptionsList.class),
        withAutoRefresh(() -> new NewsSubscriptionsList(dataSources.account)));
  }

  /** The reader's news sources as source cards, each opening its edition. */
  public static DataList newsSubscriptionsCardList() {
    return sourceCards(newsSubscriptionsDataList(), "MyNews");
  }

  /** The account's library as source cards, as the older library tab's grid shows it. */
  public static DataList libraryV4CardList() {
    return sourceCards(libraryV4DataList(), "TopicsAndSources");
  }

  /** The library pager's tabs. */
  public static DataList libraryTabList() {
    return new com.google.apps.dots.android.newsstand.home.digest.LibraryTabList();
  }

  /** The account's news sources and magazines together. */
  public static DataList combinedSubscriptionsDataList() {
    return current().combinedSubscriptionsList();
  }

  /** Each subscription row as a source card, each opening its edition. */
  private static DataList sourceCards(DataList subscriptions, String analyticsScreenName) {
    return subscriptions.filter(new BaseReadWriteFilter(Queues.cpu()) {
      @Override
      public boolean load$ar$ds(Data row) {
        DotsShared$ApplicationSummary appSummary =
            (DotsShared$ApplicationSummary) row.get(ApplicationList.DK_APP_SUMMARY);
        CardSourceItem.fillInData(row, appSummary.title_,
            (DotsShared$AppFamilySummary) row.get(ApplicationList.DK_APP_FAMILY_SUMMARY),
            appSummary, analyticsScreenName, null);
        return true;
      }
    });
  }

  /** The account's library, as the older onboarding preloads it. */
  public static DataList libraryV4DataList() {
    return ((DataSourcesCacheImpl) current()).libraryV4List();
  }

  /** The featured news editions, as the older onboarding preloads them. */
  public static DataList featuredNewsEditionsList() {
    return (DataList) current().get(DataSourcesCache$Key.forSingleton(FeaturedNewsEditionsList.class),
        withAutoRefresh(FeaturedNewsEditionsList::new));
  }

  /** The curations the onboarding's quiz offers. */
  public static DataList defaultSubscriptionsList() {
    return (DataList) current().get(DataSourcesCache$Key.forSingleton(DefaultSubscriptionsList.class),
        withAutoRefresh(DefaultSubscriptionsList::new));
  }

  /** The offers made to the account. */
  public static RawOffersList rawOffersList() {
    DataSources dataSources = current();
    return (RawOffersList) dataSources.get(DataSourcesCache$Key.forSingleton(RawOffersList.class),
        withAutoRefresh(() -> new RawOffersList(dataSources.account)));
  }
}
