/*
 * Defines a fixed edition for an aggregate feed. Its proto carries only the PANOPTIC_FEED type, it
 * reports which features it supports, and it supplies the summary, reading URI and card list used
 * to show it. Every instance equals every other, and the card list comes from the per-account
 * data-source cache under a single key.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$$ExternalSyntheticLambda2;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl$$ExternalSyntheticLambda22;
import com.google.apps.dots.android.newsstand.home.explore.PanopticFeedList;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

/**
 * The edition for the panoptic feed.
 */
public class PanopticFeedEdition extends CollectionEdition {

  public PanopticFeedEdition() {
    super(createProto());
  }

  /**
   * copyOnWrite is called before builder.instance is edited. The type is written together with a
   * presence bit in bitField0_, which is the protobuf-lite way of marking a field as set.
   */
  private static DotsClient$EditionProto createProto() {
    DotsClient$EditionProto$Builder builder =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    DotsClient$EditionProto instance = builder.instance;
    instance.type_ = DotsClient$EditionProto$EditionType.PANOPTIC_FEED.getNumber();
    instance.bitField0_ |= 1;
    return builder.build();
  }

  @Override
  public final boolean isAggregateEdition() {
    return true;
  }

  @Override
  public final boolean supportsTranslation() {
    return false;
  }

  @Override
  public final boolean supportsSubscription() {
    return false;
  }

  @Override
  public final boolean supportsAddToHomeScreen() {
    return false;
  }

  @Override
  public final boolean showsJustification() {
    return true;
  }

  @Override
  public final boolean supportsOnbackCard() {
    return true;
  }

  /**
   * All instances compare equal, and hashCode is a constant over the class, which keeps it
   * consistent with equals.
   */
  public final boolean equals(Object o) {
    return this == o || (o instanceof PanopticFeedEdition);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{PanopticFeedEdition.class});
  }

  @Override
  protected final String getReadFromStringInternal(AsyncToken token) {
    return "";
  }

  @Override
  protected final String getScreenStringInternal(AsyncToken token) {
    return "ReadNow";
  }

  @Override
  protected final EditionSummary editionSummaryImp(AsyncToken token) {
    return EditionUtil.PANOPTIC_FEED_EDITION_SUMMARY;
  }

  /**
   * Returns an already completed future holding the same summary that editionSummaryImp gives, so
   * callers do no asynchronous work.
   */
  @Override
  public final ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    return Futures.immediateFuture(EditionUtil.PANOPTIC_FEED_EDITION_SUMMARY);
  }

  /**
   * The URI is built per account from the current account's getN2Mixer preference via
   * ServerUris.getGDSI.
   */
  @Override
  public final String readingCollectionUri(Account account) {
    ServerUris uris = NSInject.get(ServerUris.class);
    Preferences preferences = NSInject.get(Preferences.class);
    return uris.getGDSI(account, preferences.forCurrentAccount().getN2Mixer());
  }

  @Override
  public final EditionCardList getEditionCardList(Context context, Account account) {
    DataSourcesCacheImpl cache = NSInject.get(account, DataSourcesCacheImpl.class);
    // The key pairs the PanopticFeedList class with null, so each account's cache holds a single
    // list under it. The lambda wrapping the cache is passed along to cache.get.
    DataSourcesCache$Key key = new DataSourcesCache$Key(PanopticFeedList.class, null);
    return (PanopticFeedList) cache.get(key,
        new DataSourcesCache$$ExternalSyntheticLambda2(
            new DataSourcesCacheImpl$$ExternalSyntheticLambda22(cache)));
  }

  @Override
  public final boolean supportsContinuations() {
    return true;
  }

  /**
   * A constant app id shared by all instances.
   */
  @Override
  public final String getAppId() {
    return "CAAiCENBa1NBQ2dBUAE";
  }
}
