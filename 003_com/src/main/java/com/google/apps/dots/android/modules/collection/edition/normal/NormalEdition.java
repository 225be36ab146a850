/*
 * Base for editions identified by an app id. Equality, hashing and the text form all derive from
 * the edition type and the app id, and the app id drives every store and server lookup. Loading a
 * summary chains two store reads into one future: the app summary, then the family it belongs to.
 * The blocking summary method reuses that future. Notification support reads only an app summary
 * already held for the current account. Collection URIs, feed ids and the card list are resolved
 * through injected services for a given account.
 */
package com.google.apps.dots.android.modules.collection.edition.normal;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.cache.AppFamilySummaryStore;
import com.google.apps.dots.android.modules.store.cache.AppSummaryStore;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

import unnamed.FeedUtil;

public abstract class NormalEdition extends CollectionEdition {

  protected NormalEdition(DotsClient$EditionProto editionProto) {
    super(editionProto);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Two normal editions match only when both the type and the app id agree, so different
    // subclasses with the same app id are still distinct.
    if (object instanceof NormalEdition) {
      NormalEdition thatEdition = (NormalEdition) object;
      // Objects.equal lets two null app ids count as equal instead of throwing.
      return getType() == thatEdition.getType() &&
          Objects.equal(getAppId(), thatEdition.getAppId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the app id alone, which stays consistent with equals, since equal editions share an
    // app id. Editions of different types with one app id collide but stay unequal. A null app id
    // gives 31 * 1 + 0 = 31.
    return Arrays.hashCode(new Object[] {getAppId()});
  }

  @Override
  public String toString() {
    // Example: a type printing as NORMAL with app id "a1" yields "NORMAL - appId: a1".
    return String.format("%s - appId: %s", getType(), getAppId());
  }

  /**
   * Returns a {@link EditionSummary} for this edition, or null if it could not be loaded.
   */
  @Override
  protected EditionSummary editionSummaryImp(final AsyncToken token) {
    // Shares editionSummaryFuture with the same token, so both paths build the summary
    // identically.
    return AsyncUtil.nullingGet$ar$ds(editionSummaryFuture(token));
  }

  @Override
  public ListenableFuture<EditionSummary> editionSummaryFuture(final AsyncToken token) {
    AppSummaryStore appSummaryStore = NSInject.get(AppSummaryStore.class);
    // The reads are chained, not parallel, because the family id needed for the second read is
    // only known once the app summary arrives.
    return Async.transform(appSummaryStore.get(token, getAppId()),
        new AsyncFunction<DotsShared$ApplicationSummary, EditionSummary>() {
          @Override
          public ListenableFuture<EditionSummary> apply(
              final DotsShared$ApplicationSummary appSummary) {
            AppFamilySummaryStore appFamilySummaryStore =
                NSInject.get(AppFamilySummaryStore.class);
            ListenableFuture<DotsShared$AppFamilySummary> getAppFamilySummary =
                appFamilySummaryStore.get(token, appSummary.appFamilyId_);
            return Async.transform(getAppFamilySummary,
                new Function<DotsShared$AppFamilySummary, EditionSummary>() {
                  @Override
                  public EditionSummary apply(DotsShared$AppFamilySummary appFamilySummary) {
                    // Needs the outer edition explicitly, because a bare this inside the anonymous
                    // functions would name the function object.
                    return new EditionSummary(NormalEdition.this, appSummary, appFamilySummary);
                  }
                });
          }
        });
  }

  /**
   * Whether the edition's app takes notification subscriptions, as its app summary says; not
   * before the program holds that summary (the edition's summary load leaves it in the cache).
   */
  @Override
  public boolean supportsNotifications() {
    // Looks up the current account from global preferences rather than taking an account
    // parameter, so the answer follows whichever account is active.
    DotsShared$ApplicationSummary appSummary = NSInject.get(AppSummaryStore.class).getHeld(
        NSInject.get(Preferences.class).global().getCurrentAccount(), getAppId());
    return appSummary != null && appSummary.supportsNotificationSubscription_;
  }

  /**
   * The edition's id for the account, looked up from its app id: the app's feed id (as the
   * garamond catalog edition gives its edition id).
   */
  public String lookupEditionId(Account account) {
    return NSInject.get(FeedUtil.class).getAppFeedId(account, getAppId());
  }

  /**
   * The server collection the edition's cards are read from: the edition's own collection (its
   * editions path), the one collection a normal edition names.
   */
  @Override
  public String readingCollectionUri(Account account) {
    // Returns the same string as sectionCollectionUri for the same account.
    return sectionCollectionUri(account);
  }

  public String sectionCollectionUri(Account account) {
    ServerUris serverUris = NSInject.get(ServerUris.class);
    String appId = getAppId();
    // The app id is appended as an already-encoded path segment after the editions base path. With
    // app id "a1", the result is that base path followed by "/a1".
    return ServerUris$BasePaths.EDITIONS.builder(serverUris.getUris(account))
        .appendEncodedPath(appId).toString();
  }

  @Override
  public EditionCardList getEditionCardList(Context context, Account account) {
    DataSourcesCache dataSources = NSInject.get(account, DataSourcesCache.class);
    // The cast assumes the account-scoped cache returns an EditionCardList for this edition; any
    // other list type throws ClassCastException here.
    return (EditionCardList) dataSources.editionCardList(this);
  }
}
