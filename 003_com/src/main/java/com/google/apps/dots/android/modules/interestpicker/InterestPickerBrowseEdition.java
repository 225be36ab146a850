/*
 * Describes a fixed edition for browsing interest picker suggestions. The constructor builds a
 * proto whose only set field is the INTEREST_PICKER_BROWSE type, and equality and hashing rest on
 * that proto. Cards come from the account's DataSourcesCache and the reading collection URI comes
 * from ServerUris. The edition reports no app id and no subscription or translation support, but
 * it does allow continuations.
 */
package com.google.apps.dots.android.modules.interestpicker;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Objects;

public class InterestPickerBrowseEdition extends CollectionEdition {
   public InterestPickerBrowseEdition() {
      super(buildEditionProto());
   }

   // Builds an edition proto whose only field is the INTEREST_PICKER_BROWSE type.
   private static DotsClient$EditionProto buildEditionProto() {
      DotsClient$EditionProto$Builder edition = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
      DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.INTEREST_PICKER_BROWSE;
      // copyOnWrite must come before the direct writes to edition.instance so that they land on
      // the builder's own mutable message.
      edition.copyOnWrite();
      DotsClient$EditionProto instance = edition.instance;
      // Stores the enum's wire number, and setting bit 1 of bitField0_ marks the type field as
      // present in the built message.
      instance.type_ = type.value;
      instance.bitField0_ |= 1;
      return edition.build();
   }

   public final ListenableFuture editionSummaryFuture(AsyncToken token) {
      // Completes at once with a summary of this edition whose other two constructor arguments are
      // null. editionSummaryImp below returns null instead.
      return Futures.immediateFuture(new EditionSummary(this, null, null));
   }

   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj instanceof InterestPickerBrowseEdition) {
         InterestPickerBrowseEdition that = (InterestPickerBrowseEdition)obj;
         // Instances compare by their edition proto. The constructor always builds the same proto,
         // so two instances created here are equal and, through hashCode, hash alike.
         return that.editionProto.equals(this.editionProto);
      } else {
         return false;
      }
   }

   public final String getAppId() {
      return null;
   }

   protected final EditionSummary editionSummaryImp(AsyncToken token) {
      return null;
   }

   protected final String getReadFromStringInternal(AsyncToken token) {
      return "[InterestPickerBrowse]";
   }

   protected final String getScreenStringInternal(AsyncToken token) {
      return "[InterestPickerBrowse]";
   }

   public final EditionCardList getEditionCardList(Context context, Account account) {
      // Looks up the DataSourcesCache bound to this account and casts its interest picker browse
      // list to EditionCardList.
      return (EditionCardList)NSInject.get(account, DataSourcesCache.class).interestPickerBrowseList(context);
   }

   public final int hashCode() {
      return Objects.hashCode(this.editionProto);
   }

   public final boolean isAggregateEdition() {
      return false;
   }

   public final String readingCollectionUri(Account account) {
      return NSInject.get(ServerUris.class).getInterestPickerSuggestions(account);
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
