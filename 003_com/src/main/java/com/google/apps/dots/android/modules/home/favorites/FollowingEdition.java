/*
 * Represents the Following edition, an aggregate edition that is the same for every account and
 * whose proto sets only the FOLLOWING type. The account decides only where content comes from. The
 * card list comes from that account's DataSourcesCache, and the reading URI is the FOLLOWING base
 * path in the account's server URI set. The summary is built once per instance, and both summary
 * accessors hand back that same object. Equality depends on the class alone, so any two instances
 * are interchangeable.
 */
package com.google.apps.dots.android.modules.home.favorites;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Objects;
import j$.util.Optional;

/**
 * A {@code CollectionEdition} that reads all {@code Edition}s that the account is
 * "following" or, colloquially, "favoriting".
 */
public class FollowingEdition extends CollectionEdition {
  /**
   * Built with null app and app family summaries, so no summary lookup ever happens for this
   * edition.
   */
  private final EditionSummary editionSummary = new EditionSummary(this, null, null);

  public FollowingEdition() {
    super(buildProto());
  }

  /**
   * Writes only the type field, copying the builder's instance first if it is not mutable; setting
   * bit 1 of bitField0_ marks the type as present.
   */
  private static DotsClient$EditionProto buildProto() {
    DotsClient$EditionProto$Builder proto =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.FOLLOWING;
    if (!proto.instance.isMutable()) {
      proto.copyOnWriteInternal();
    }
    DotsClient$EditionProto instance = proto.instance;
    instance.type_ = type.value;
    instance.bitField0_ |= 1;
    return proto.build();
  }

  @Override
  public ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    return Futures.immediateFuture(editionSummary);
  }

  @Override
  protected EditionSummary editionSummaryImp(AsyncToken token) {
    return editionSummary;
  }

  @Override
  public boolean equals(Object o) {
    // Field values play no part in equality, which matches hashCode being derived from the class
    // alone, so all instances collapse to one key in hash-based collections.
    return o instanceof FollowingEdition;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(FollowingEdition.class);
  }

  @Override
  public boolean isAggregateEdition() {
    return true;
  }

  @Override
  public EditionCardList getEditionCardList(Context context, Account account) {
    // The list is owned by the account's DataSourcesCache rather than by this edition, and the
    // context argument is not used.
    return (EditionCardList) NSInject.get(account, DataSourcesCache.class).followingList();
  }

  @Override
  public Optional getVEId() {
    return Optional.empty();
  }

  @Override
  protected String getScreenStringInternal(AsyncToken token) {
    return "Following";
  }

  @Override
  protected String getReadFromStringInternal(AsyncToken token) {
    return "Following";
  }

  @Override
  public String getAppId() {
    return null;
  }

  @Override
  public String readingCollectionUri(Account account) {
    // Selects the FOLLOWING base path from the URI set that ServerUris builds for the given
    // account.
    return ServerUris$BasePaths.FOLLOWING.get(NSInject.get(ServerUris.class).getUris(account));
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
  public boolean supportsContentWhenSignedOut() {
    return true;
  }
}
