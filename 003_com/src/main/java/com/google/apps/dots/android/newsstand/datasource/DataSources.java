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

import dagger.Lazy;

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
