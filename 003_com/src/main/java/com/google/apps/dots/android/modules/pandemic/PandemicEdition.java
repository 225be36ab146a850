/*
 * Wraps an edition proto of type PANDEMIC that names a location by its mid, either around an
 * existing proto or built from a non-empty mid. That mid drives the reading collection URI through
 * the injected ServerUris, while the card list comes from the account's DataSourcesCache, which is
 * given this edition. The summary and the screen and read-from strings need no lookup, so the
 * summary future is already complete. Equality and hash depend only on the wrapped proto.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto$PandemicInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$PandemicInfo$Builder;
import com.google.common.base.Objects;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public class PandemicEdition extends CollectionEdition {
  public PandemicEdition(DotsClient$EditionProto editionProto) {
    super(editionProto);
  }

  public PandemicEdition(String locationMid) {
    super(createProto(locationMid));
    // The check runs only after the superclass is built. A null mid therefore fails earlier, at
    // the getClass null check in createProto, while an empty mid builds a proto and then fails
    // here.
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(locationMid));
  }

  // Builds a PANDEMIC edition proto carrying the given location mid.
  private static DotsClient$EditionProto createProto(String locationMid) {
    DotsClient$EditionProto$Builder builder =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.PANDEMIC;
    // Call copyOnWrite before each direct write to builder.instance, so the write goes to the
    // builder's own message. Setting bit 1 with type_ marks the type as present.
    builder.copyOnWrite();
    DotsClient$EditionProto edition = builder.instance;
    edition.type_ = type.value;
    edition.bitField0_ |= 1;

    DotsClient$EditionProto$PandemicInfo$Builder infoBuilder =
        (DotsClient$EditionProto$PandemicInfo$Builder)
            DotsClient$EditionProto$PandemicInfo.DEFAULT_INSTANCE.createBuilder();
    infoBuilder.copyOnWrite();
    DotsClient$EditionProto$PandemicInfo infoInstance =
        (DotsClient$EditionProto$PandemicInfo) infoBuilder.instance;
    // getClass works as a null check, so a null mid throws before any field is written.
    locationMid.getClass();
    infoInstance.bitField0_ |= 1;
    infoInstance.locationMid_ = locationMid;

    // The builder is copied again before pandemicInfo_ is attached, because build() on the info
    // builder creates a separate message.
    builder.copyOnWrite();
    DotsClient$EditionProto editionWithInfo = builder.instance;
    DotsClient$EditionProto$PandemicInfo info =
        (DotsClient$EditionProto$PandemicInfo) infoBuilder.build();
    info.getClass();
    editionWithInfo.pandemicInfo_ = info;
    // This presence flag goes with pandemicInfo_ and is set together with the field so the info
    // reads as present (0x100000 is the facet selector info's here).
    editionWithInfo.bitField0_ |= 0x20;
    return builder.build();
  }

  @Override
  protected final EditionSummary editionSummaryImp(AsyncToken token) {
    // The summary is made at once with two null arguments, so no async work or token is needed.
    return new EditionSummary(this, null, null);
  }

  @Override
  protected final String getScreenStringInternal(AsyncToken token) {
    return "";
  }

  @Override
  protected final String getReadFromStringInternal(AsyncToken token) {
    return "";
  }

  @Override
  public final ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    // Wraps the synchronous summary in a future that is already complete, so callers never wait.
    return Futures.immediateFuture(editionSummaryImp(token));
  }

  @Override
  public final boolean isAggregateEdition() {
    return true;
  }

  @Override
  public final boolean supportsSubscription() {
    return false;
  }

  @Override
  public final boolean supportsTranslation() {
    return false;
  }

  @Override
  public final boolean supportsContinuations() {
    return true;
  }

  @Override
  public final String readingCollectionUri(Account account) {
    // The posts URI is built for the account from this edition's location mid.
    ServerUris uris = NSInject.get(ServerUris.class);
    return uris.getCovidPosts(account, getLocationMid());
  }

  @Override
  public final EditionCardList getEditionCardList(Context context, Account account) {
    DataSourcesCache dataSourceCache = NSInject.get(account, DataSourcesCache.class);
    // The cache result is cast to EditionCardList, so the cache must return that type for a
    // pandemic edition.
    return (EditionCardList) dataSourceCache.covidList(this);
  }

  @Override
  public final String getAppId() {
    return null;
  }

  // Mid of location entity for the given edition.
  public final String getLocationMid() {
    // When no pandemicInfo_ is set, the default instance's locationMid_ is returned rather than
    // null.
    DotsClient$EditionProto$PandemicInfo pandemicInfo = editionProto.pandemicInfo_;
    return (pandemicInfo == null
            ? DotsClient$EditionProto$PandemicInfo.DEFAULT_INSTANCE
            : pandemicInfo)
        .locationMid_;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof PandemicEdition)) {
      return false;
    }

    PandemicEdition other = (PandemicEdition) o;
    // Two editions are equal when their protos are equal, whichever constructor built them.
    return Objects.equal(editionProto, other.editionProto);
  }

  @Override
  public final int hashCode() {
    // The hash covers only the proto, which matches equals.
    return Arrays.hashCode(new Object[] {editionProto});
  }
}
