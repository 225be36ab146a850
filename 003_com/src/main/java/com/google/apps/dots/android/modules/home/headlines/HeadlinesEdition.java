/*
 * Defines Headlines as a NormalEdition whose proto sets only the HEADLINES type. Its content is
 * synced from one section collection URI supplied by ServerUris. The reading URI, card list,
 * translation and read-from string all throw, because the edition is never read directly. The
 * summary is assembled asynchronously: the app summary comes from the account's DataSourcesCache,
 * then its app family summary comes from AppFamilySummaryStore, and the synchronous accessor waits
 * on that same chain.
 */
package com.google.apps.dots.android.modules.home.headlines;

import static com.google.common.base.Preconditions.checkNotNull;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.cache.AppFamilySummaryStore;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * An edition representing the pseudo-edition "Headlines".
 */
public class HeadlinesEdition extends NormalEdition {

  public HeadlinesEdition() {
    super(buildProto());
  }

  @Override
  public String getAppId() {
    return null;
  }

  /**
   * Writes only the type field, copying the builder's instance first if it is not mutable; bit 1
   * of bitField0_ marks the type as present.
   */
  private static DotsClient$EditionProto buildProto() {
    DotsClient$EditionProto$Builder proto =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.HEADLINES;
    if (!proto.instance.isMutable()) {
      proto.copyOnWriteInternal();
    }
    DotsClient$EditionProto instance = proto.instance;
    instance.type_ = type.value;
    instance.bitField0_ |= 1;
    return proto.build();
  }

  @Override
  public boolean supportsContinuations() {
    return true;
  }

  @Override
  public boolean supportsTranslation() {
    return false;
  }

  @Override
  public boolean supportsSubscription() {
    return false;
  }

  @Override
  public boolean isAggregateEdition() {
    return true;
  }

  @Override
  public boolean respectsLocalDenylist() {
    return true;
  }

  @Override
  public String readingCollectionUri(Account account) {
    // There is no reading collection for this edition; callers must use sectionCollectionUri or
    // syncCollectionUris instead.
    throw new UnsupportedOperationException();
  }

  @Override
  public List syncCollectionUris(Account account) {
    // Sync covers exactly one URI, the section collection, so syncing and section lookup both hit
    // the same headlines endpoint.
    return ImmutableList.of(sectionCollectionUri(account));
  }

  @Override
  public String sectionCollectionUri(Account account) {
    return NSInject.get(ServerUris.class).getHeadlines(account);
  }

  @Override
  public Edition getTranslatedEdition(String languageCode) {
    throw new UnsupportedOperationException();
  }

  @Override
  protected String getReadFromStringInternal(AsyncToken token) {
    throw new UnsupportedOperationException(
        "HeadlinesEdition is never be a reading edition, so it should never have a read from"
            + " string. The read from string should come from the child sections.");
  }

  @Override
  protected EditionSummary editionSummaryImp(AsyncToken token) {
    // Derived from editionSummaryFuture, so the synchronous and asynchronous paths share one
    // lookup chain.
    return AsyncUtil.nullingGet(editionSummaryFuture(token));
  }

  @Override
  public ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    ListenableFuture<DotsShared$ApplicationSummary> appSummaryFuture =
        NSInject.get(token.account, DataSourcesCache.class)
            .sectionListAppSummaryFuture(this, token);
    // Resolves the app summary first, then its app family summary, into one edition summary.
    return Async.transform(
        appSummaryFuture,
        (AsyncFunction<DotsShared$ApplicationSummary, EditionSummary>) appSummary -> {
          // A null app summary throws here, which fails the returned future instead of producing a
          // summary without app data.
          checkNotNull(appSummary);
          // The app summary's appFamilyId_ keys the family lookup, and the outer async transform
          // flattens the inner future so callers see a single future.
          return Async.transform(
              NSInject.get(AppFamilySummaryStore.class).get(token, appSummary.appFamilyId_),
              (Function<DotsShared$AppFamilySummary, EditionSummary>) appFamilySummary ->
                  new EditionSummary(/* edition= */ HeadlinesEdition.this, appSummary, appFamilySummary));
        });
  }

  @Override
  public EditionCardList getEditionCardList(Context context, Account account) {
    throw new UnsupportedOperationException();
  }

  @Override
  protected String getScreenStringInternal(AsyncToken token) {
    return "Headlines";
  }

  @Override
  public int loadingLayoutResId() {
    // The compact mode setting is read on every call, so a change to it applies to the next
    // loading view created.
    return NSInject.get(ImpairmentMitigationHelper.class).isCompactModeEnabled()
        ? R.layout.loading_view_collection_placeholder_compact
        : R.layout.loading_view_collection_placeholder;
  }

}
