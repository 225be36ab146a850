/*
 * Represents the user's saved posts as one edition. Its proto is a locally built SAVED-type
 * EditionProto, and its summary is created once and returned directly. The card list comes from
 * the per-account DataSourcesCache bookmarks list, and the reading URI comes from ServerUris.
 * Every instance equals every other, so callers can compare or key on any instance
 * interchangeably.
 */
package com.google.apps.dots.android.modules.saved;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.trackable.SavedTabScreen;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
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

import j$.util.Optional;

import java.util.Arrays;

/**
 * Edition for collecting saved posts. Unlike a normal CollectionEdition, its EditionProto is
 * constructed locally.
 */
public class SavedEdition extends CollectionEdition {

  private final EditionSummary editionSummary;

  public SavedEdition() {
    // The proto is built by a static helper because no instance state may be used before the super
    // call.
    super(createEditionProto());
    // Created after super, since it needs this edition as its first argument.
    editionSummary = new EditionSummary(this, null, null);
  }

  private static DotsClient$EditionProto createEditionProto() {
    DotsClient$EditionProto$Builder builder =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite gives the builder its own instance before fields are written directly, so
    // DEFAULT_INSTANCE is never changed.
    builder.copyOnWrite();
    DotsClient$EditionProto instance = builder.instance;
    instance.type_ = DotsClient$EditionProto$EditionType.SAVED.value;
    // Sets the presence bit that pairs with type_, so the type reads as explicitly set.
    instance.bitField0_ |= 1;
    return builder.build();
  }

  @Override
  public final ListenableFuture editionSummaryFuture(AsyncToken parentToken) {
    // The summary already exists, so the returned future is already complete.
    return Futures.immediateFuture(editionSummary);
  }

  @Override
  protected final EditionSummary editionSummaryImp(AsyncToken parentToken) {
    return editionSummary;
  }

  @Override
  public final boolean isAggregateEdition() {
    return true;
  }

  @Override
  public final String getAppId() {
    return "CAAiCENBb1NBQ2dBUAE";
  }

  @Override
  public final boolean supportsContinuations() {
    return true;
  }

  @Override
  public final boolean supportsServerDrivenArticleActions() {
    return false;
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
  public final boolean respectsLocalDenylist() {
    return false;
  }

  @Override
  protected final String getReadFromStringInternal(AsyncToken token) {
    return "Bookmarks";
  }

  @Override
  protected final String getScreenStringInternal(AsyncToken token) {
    return "Bookmarks";
  }

  @Override
  public final Optional getVEId() {
    return Optional.of(Integer.valueOf(105359));
  }

  @Override
  public final void trackCollectionPageView(int position, View itemView) {
    new SavedTabScreen().fromView(itemView).track$ar$ds$26e7d567_0(false);
  }

  @Override
  public final String readingCollectionUri(Account account) {
    return NSInject.get(ServerUris.class).getSaved(account);
  }

  @Override
  public final EditionCardList getEditionCardList(Context context, Account account) {
    // DataSourcesCache is looked up per account, so each account gets its own bookmarks list.
    DataSourcesCache dataSourcesCache =
        NSInject.get(account, DataSourcesCache.class);
    return (EditionCardList) dataSourcesCache.bookmarksList();
  }

  @Override
  public final Data getEmptyViewData(Context context) {
    // The empty state shows the empty-bookmark icon with the read-later caption.
    return ActionMessageFillerUtil.makeStandardEmptyCardData$ar$ds$2222da8c_0(
        context, R.drawable.ic_empty_bookmark, R.string.empty_list_caption_read_later);
  }

  @Override
  public final int hashCode() {
    // Hashes only the class, so all instances share one hash code, which stays consistent with
    // equals.
    return Arrays.hashCode(new Object[] {SavedEdition.class});
  }

  @Override
  public final boolean equals(Object obj) {
    // Any SavedEdition equals any other, since each one carries the same locally built proto.
    return this == obj || (obj instanceof SavedEdition);
  }
}
