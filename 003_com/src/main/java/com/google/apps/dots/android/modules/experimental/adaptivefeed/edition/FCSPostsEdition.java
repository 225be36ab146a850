/*
 * Represents a collection edition backed by an FCS data source and identified only by a mixer id.
 * The constructor encodes the mixer id and the downloadedOnly flag in an edition proto of type
 * FCS_DATASOURCE, and equality and hashing rest on that proto alone. The mixer id is read back
 * from the proto to build the screen string and the reading collection URI. The card list comes
 * from the account's DataSourcesCache. Summaries complete immediately, and subscription,
 * translation and aggregation are reported as unsupported while continuations are supported.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto$FCSDataSourceInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$FCSDataSourceInfo$Builder;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public class FCSPostsEdition extends CollectionEdition {

  public FCSPostsEdition(String mixerId, boolean downloadedOnly) {
    super(createEditionProto(mixerId, downloadedOnly));
  }

  // Builds an FCS data source edition proto for the given mixer.
  private static DotsClient$EditionProto createEditionProto(String mixerId,
      boolean downloadedOnly) {
    // Each field is written directly on builder.instance after copyOnWrite, and its presence bit
    // in bitField0_ is set with it: 1 for type, 0x400 for fcsDataSource and 0x8000 for
    // downloadedOnly.
    DotsClient$EditionProto$Builder builder =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.FCS_DATASOURCE;
    builder.copyOnWrite();
    DotsClient$EditionProto edition = builder.instance;
    edition.type_ = type.value;
    edition.bitField0_ |= 1;
    DotsClient$EditionProto$FCSDataSourceInfo$Builder infoBuilder =
        (DotsClient$EditionProto$FCSDataSourceInfo$Builder)
            DotsClient$EditionProto$FCSDataSourceInfo.DEFAULT_INSTANCE.createBuilder();
    infoBuilder.copyOnWrite();
    DotsClient$EditionProto$FCSDataSourceInfo infoInstance =
        (DotsClient$EditionProto$FCSDataSourceInfo) infoBuilder.instance;
    // getClass() on a null mixer id throws NullPointerException before anything is stored.
    mixerId.getClass();
    infoInstance.bitField0_ |= 1;
    infoInstance.mixerId_ = mixerId;
    builder.copyOnWrite();
    edition = builder.instance;
    DotsClient$EditionProto$FCSDataSourceInfo info =
        (DotsClient$EditionProto$FCSDataSourceInfo) infoBuilder.build();
    // Same null check on the built info message before it is attached to the edition.
    info.getClass();
    edition.fcsDataSource_ = info;
    edition.bitField0_ |= 0x400;
    builder.copyOnWrite();
    edition = builder.instance;
    edition.bitField0_ |= 0x8000;
    edition.downloadedOnly_ = downloadedOnly;
    return builder.build();
  }

  @Override
  protected final EditionSummary editionSummaryImp(AsyncToken token) {
    return null;
  }

  @Override
  public final EditionCardList getEditionCardList(Context context, Account account) {
    // Cards are requested from the DataSourcesCache bound to this account, passing this edition.
    return (EditionCardList) NSInject.get(account, DataSourcesCache.class)
        .fcsDataSourceList(this);
  }

  @Override
  protected final String getReadFromStringInternal(AsyncToken token) {
    return "";
  }

  @Override
  public final boolean supportsSubscription() {
    return false;
  }

  @Override
  public final boolean isAggregateEdition() {
    return false;
  }

  @Override
  public final boolean supportsContinuations() {
    return true;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FCSPostsEdition)) {
      return false;
    }
    // Two instances with the same mixer id and downloadedOnly flag build equal protos, so they
    // compare equal.
    return ((FCSPostsEdition) o).editionProto.equals(editionProto);
  }

  @Override
  public final int hashCode() {
    // Hashes only the proto, matching equals.
    return Arrays.hashCode(new Object[]{editionProto});
  }

  @Override
  public final ListenableFuture editionSummaryFuture(AsyncToken token) {
    // Completes at once with a summary that holds just this edition, without any loading.
    return Futures.immediateFuture(new EditionSummary(this, null, null));
  }

  @Override
  protected final String getScreenStringInternal(AsyncToken token) {
    // The screen string is simply the mixer id.
    return getMixerType();
  }

  @Override
  public final boolean supportsTranslation() {
    return false;
  }

  public final String getMixerType() {
    DotsClient$EditionProto$FCSDataSourceInfo fcsDataSource = editionProto.fcsDataSource_;
    // With no data source set, the default instance supplies mixerId_, so no null is dereferenced.
    return (fcsDataSource == null
        ? DotsClient$EditionProto$FCSDataSourceInfo.DEFAULT_INSTANCE
        : fcsDataSource).mixerId_;
  }

  @Override
  public final int loadingLayoutResId(Context context) {
    int columnCount = LayoutUtil.getCurrentNumColumns(context);
    // Four columns choose the 4-column placeholder and two the 2-column one. Any other count, such
    // as 1 or 3, falls through to the compact or regular layout depending on compact mode.
    if (columnCount == 4) {
      return R.layout.loading_view_collection_placeholder_4_col;
    } else if (columnCount == 2) {
      return R.layout.loading_view_collection_placeholder_2_col;
    }
    ImpairmentMitigationHelper impairmentMitigationHelper =
        NSInject.get(ImpairmentMitigationHelper.class);
    return impairmentMitigationHelper.isCompactModeEnabled()
        ? R.layout.loading_view_collection_placeholder_compact
        : R.layout.loading_view_collection_placeholder;
  }

  @Override
  public final String getAppId() {
    // The same constant is returned for every instance, whatever its mixer id.
    return "CAAiCENBa1NBQ2dBUAE";
  }

  @Override
  public final String readingCollectionUri(Account account) {
    ServerUris serverUris = NSInject.get(ServerUris.class);
    // The URI is derived from the account and the mixer id through ServerUris.getGDSI.
    return serverUris.getGDSI(account, getMixerType());
  }
}
