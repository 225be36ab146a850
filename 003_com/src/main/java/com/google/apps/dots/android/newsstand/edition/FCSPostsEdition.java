/*
 * Edition backed by a data source identified by a mixer id. The mixer id and a downloaded-only
 * flag are stored in the edition proto, and equality and hashing depend on that proto alone. The
 * mixer id also drives the reading URI, while the card list comes from the account's data sources.
 * The edition offers continuations but no subscription, translation, keep-on-device UI or real
 * summary.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.NSDepend;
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
      super(buildProto(mixerId, downloadedOnly));
   }

   /**
    * Sets the FCS_DATASOURCE type (edition bit 1) and a data-source message holding only the mixer
    * id (its bit 1). It then attaches that message (bit 1024) and stores downloadedOnly with bit
    * 32768, which is marked present even when the flag is false.
    */
   private static DotsClient$EditionProto buildProto(String mixerId, boolean downloadedOnly) {
      DotsClient$EditionProto$Builder builder = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
      DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.FCS_DATASOURCE;

      // Copy-on-write guard: without it, mutating the instance could alter a message the builder
      // has already produced.
      if (builder.isBuilt) {
         builder.copyOnWriteInternal();
         builder.isBuilt = false;
      }

      DotsClient$EditionProto instance = builder.instance;
      instance.type_ = type.value;
      instance.bitField0_ |= 1;
      DotsClient$EditionProto$FCSDataSourceInfo$Builder fcsDataSource = (DotsClient$EditionProto$FCSDataSourceInfo$Builder)DotsClient$EditionProto$FCSDataSourceInfo.DEFAULT_INSTANCE.createBuilder();

      if (fcsDataSource.isBuilt) {
         fcsDataSource.copyOnWriteInternal();
         fcsDataSource.isBuilt = false;
      }

      DotsClient$EditionProto$FCSDataSourceInfo dataSourceInfo = (DotsClient$EditionProto$FCSDataSourceInfo) fcsDataSource.instance;
      // A null mixer id throws NullPointerException here, before anything is written.
      mixerId.getClass();
      dataSourceInfo.bitField0_ |= 1;
      dataSourceInfo.mixerId_ = mixerId;
      DotsClient$EditionProto$FCSDataSourceInfo fcsDataSourceInfo = (DotsClient$EditionProto$FCSDataSourceInfo) fcsDataSource.build();
      fcsDataSourceInfo.getClass();

      if (builder.isBuilt) {
         builder.copyOnWriteInternal();
         builder.isBuilt = false;
      }

      DotsClient$EditionProto propBuilder = builder.instance;
      propBuilder.fcsDataSource_ = fcsDataSourceInfo;
      propBuilder.bitField0_ |= 1024;

      if (builder.isBuilt) {
         builder.copyOnWriteInternal();
         builder.isBuilt = false;
      }

      propBuilder = builder.instance;
      propBuilder.bitField0_ |= 32768;
      propBuilder.downloadedOnly_ = downloadedOnly;
      return builder.build();
   }

   protected final EditionSummary editionSummaryImp(final AsyncToken token) {
      // Returns null. The summary comes from editionSummaryFuture instead, as an already-completed
      // future with null parts.
      return null;
   }

   public final ListenableFuture<EditionSummary> editionSummaryFuture(final AsyncToken token) {
      return Futures.immediateFuture(new EditionSummary(this, null, null));
   }

   public final boolean equals(Object obj) {
      boolean retVal = false;
      if (this == obj) {
         retVal = true;
      } else {
         if (!(obj instanceof FCSPostsEdition)) {
            return retVal;
         }

         FCSPostsEdition other = (FCSPostsEdition)obj;

         // Two instances are equal when their protos are, so the same mixer id and downloaded-only
         // flag give equal editions.
         if (other.editionProto.equals(this.editionProto)) {
            retVal = true;
         }
      }

      return retVal;
   }

   public final String getAppId() {
      // A fixed app id shared by every instance, whatever the mixer id.
      return "CAAiCENBa1NBQ2dBUAE";
   }

   public final EditionCardList getEditionCardList(Context context, Account account) {
      return (EditionCardList) NSDepend.dataSources(account).fcsDataSourceList(this);
   }

   public final String getMixerType() {
      DotsClient$EditionProto$FCSDataSourceInfo fcsDataSourceInfo = (
         this.editionProto.fcsDataSource_ == null
            ? DotsClient$EditionProto$FCSDataSourceInfo.DEFAULT_INSTANCE : this.editionProto.fcsDataSource_
      );
      // Returns the stored mixer id; an absent message yields the default instance's value.
      return fcsDataSourceInfo.mixerId_;
   }

   public final int hashCode() {
      // Arrays.hashCode over a one-element array equals 31 plus the proto's hash, which stays
      // consistent with equals.
      return Arrays.hashCode(new Object[]{this.editionProto});
   }

   public final boolean isAggregateEdition() {
      return false;
   }

   public final int loadingLayoutResId() {
      // Picks the compact placeholder layout when compact mode is on.
      return NSDepend.impairmentMitigationHelper().isCompactModeEnabled() ? R.layout.loading_view_collection_placeholder_compact : R.layout.loading_view_collection_placeholder;
   }

   public final String readingCollectionUri(Account account) {
      // The reading URI is built from the account and the mixer id.
      return NSDepend.serverUris().getGDSI(account, this.getMixerType());
   }

   public final boolean showKeepOnDeviceUi() {
      return false;
   }

   public final boolean supportsContinuations() {
      return true;
   }

   public final boolean supportsSubscription() {
      return false;
   }

   public final boolean supportsTranslation() {
      return false;
   }
}
