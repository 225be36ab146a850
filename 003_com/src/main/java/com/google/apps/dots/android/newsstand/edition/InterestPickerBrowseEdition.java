/*
 * Edition for browsing the interest picker. It takes no parameters, so its proto carries only the
 * INTEREST_PICKER_BROWSE type. Its card list and reading URI come from the account-scoped data
 * sources and server URIs. It offers continuations but no subscription, translation or
 * keep-on-device UI.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Objects;

public class InterestPickerBrowseEdition extends CollectionEdition {

   public InterestPickerBrowseEdition() {
      super(buildProto());
   }

   /**
    * Only the type and its presence bit 1 are set, so every call yields an equal proto.
    */
   private static DotsClient$EditionProto buildProto() {
      DotsClient$EditionProto$Builder builder = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
      DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.INTEREST_PICKER_BROWSE;
      if (builder.isBuilt) {
         builder.copyOnWriteInternal();
         builder.isBuilt = false;
      }

      DotsClient$EditionProto propBuilder = builder.instance;
      propBuilder.type_ = type.value;
      propBuilder.bitField0_ |= 1;
      return builder.build();
   }

   protected final EditionSummary editionSummaryImp(final AsyncToken token) {
      // Returns null. Callers get the summary from editionSummaryFuture, an already-completed
      // future with null parts.
      return null;
   }

   public final ListenableFuture<EditionSummary> editionSummaryFuture(final AsyncToken token) {
      return Futures.immediateFuture(new EditionSummary(this, null, null));
   }

   public final boolean equals(Object obj) {
      boolean retVal = false;
      if(this == obj) {
         retVal = true;
      } else {
         if(!(obj instanceof InterestPickerBrowseEdition)) {
            return retVal;
         }

         InterestPickerBrowseEdition pickerBrowseEdition = (InterestPickerBrowseEdition)obj;

         // Every instance's proto is built the same way, so any two InterestPickerBrowseEditions
         // compare equal.
         if(pickerBrowseEdition.editionProto.equals(this.editionProto)) {
            retVal = true;
         }
      }

      return retVal;
   }

   public final String getAppId() {
      // Always null, so callers must handle a missing app id.
      return null;
   }

   public final EditionCardList getEditionCardList(Context context, Account onBoardAccount) {
      // The cast assumes the data source returns an EditionCardListImpl; anything else throws
      // ClassCastException.
      return (EditionCardListImpl) NSDepend.dataSources(onBoardAccount).interestPickerBrowseList(context);
   }

   public final int hashCode() {
      // Hashes the proto, so all instances share one hash, consistent with equals.
      return Objects.hashCode(this.editionProto);
   }

   public final boolean isAggregateEdition() {
      return false;
   }

   public final String readingCollectionUri(Account account) {
      // The URI depends only on the account.
      return NSDepend.serverUris().getInterestPickerSuggestions(account);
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
