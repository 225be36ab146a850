/*
 * Represents the single sharing-history edition: its proto carries only the SHARING_HISTORY type,
 * so every instance equals every other and all hash alike. The card list depends on the account:
 * an account that SignedOutUtil.isZwiebackAccount accepts gets a new signed-out list, and any
 * other gets a ShareHistoryList held in the account's data-sources cache under a singleton key.
 * Page views are tracked directly through PageViewEvent, and the summary is built at once with no
 * loading.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.trackable.PageViewEvent;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.ShareHistoryList;
import com.google.apps.dots.android.newsstand.datasource.SharingHistorySignedOutList;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

/**
 * Edition listing the sharing history.
 */
public class SharingHistoryEdition extends CollectionEdition {

  public SharingHistoryEdition() {
    super(createProto());
  }

  private static DotsClient$EditionProto createProto() {
    // Only the type and its has-bit 1 are set, since this edition stores nothing else.
    DotsClient$EditionProto$Builder builder =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    if (builder.isBuilt) {
      builder.copyOnWriteInternal();
      builder.isBuilt = false;
    }
    DotsClient$EditionProto proto = builder.instance;
    proto.type_ = DotsClient$EditionProto$EditionType.SHARING_HISTORY.value;
    proto.bitField0_ |= 1;
    return builder.build();
  }

  @Override
  public final boolean supportsSubscription() {
    return false;
  }

  @Override
  public final String getAppId() {
    // Returns the same fixed app id constant for every instance, rather than null as the search
    // and related-posts editions do.
    return "CAAiEAJ1G1rsKNJ7hlQlwqmVdR4qFAgKIhApxKoqi4f0jU71HKC-IV9R";
  }

  @Override
  public final boolean supportsContinuations() {
    return true;
  }

  @Override
  public final boolean supportsTranslation() {
    return false;
  }

  @Override
  public final boolean showKeepOnDeviceUi() {
    return false;
  }

  @Override
  public final boolean isAggregateEdition() {
    return true;
  }

  @Override
  public final boolean showsJustification() {
    return true;
  }

  @Override
  public final boolean equals(Object obj) {
    // Any instance equals any other, because none carries state beyond the fixed type.
    return this == obj || obj instanceof SharingHistoryEdition;
  }

  @Override
  public final int hashCode() {
    // Hashes the class object, so every instance has the same hash code, matching equals.
    return Arrays.hashCode(new Object[] {SharingHistoryEdition.class});
  }

  @Override
  public final EditionCardList getEditionCardList(Context context, Account account) {
    if (SignedOutUtil.isZwiebackAccount(account)) {
      // A new signed-out list is created on each call for such accounts, without going through the
      // cache.
      return new SharingHistorySignedOutList();
    } else {
      DataSourcesCacheImpl dataSources = NSDepend.dataSources(account);
      // The singleton key means repeated calls on the same data sources look up one cached list;
      // the lambda builds a ShareHistoryList from the cache's app context and account when the
      // cache needs one, and withAutoRefresh wraps that factory.
      return (ShareHistoryList) dataSources.get(
          DataSourcesCache$Key.forSingleton(ShareHistoryList.class),
          DataSourcesCacheImpl.withAutoRefresh(
              () -> new ShareHistoryList(dataSources.appContext, dataSources.account)));
    }
  }

  @Override
  public final String readingCollectionUri(Account account) {
    return NSDepend.serverUris().getRecentShares(account);
  }

  @Override
  public final void trackCollectionPageView(int pageType, View pageRoot) {
    // The first PageViewEvent argument is false here for the start of a view and true below for
    // its end, where the time the page was viewed is also passed.
    new PageViewEvent(false, pageType)
        .fromView(pageRoot)
        .track$ar$ds$26e7d567_0(false);
  }

  @Override
  public final void trackCollectionPageEndView(int pageType, View pageRoot, long pageViewTime) {
    new PageViewEvent(true, pageType)
        .fromView(pageRoot)
        .track$ar$ds$f004c4ac_0(pageViewTime, false);
  }

  @Override
  public final ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    // Returns an already-completed future around the summary, so callers never wait.
    return Futures.immediateFuture(editionSummaryImp(token));
  }

  @Override
  protected final EditionSummary editionSummaryImp(AsyncToken token) {
    return new EditionSummary(this, null, null);
  }
}
