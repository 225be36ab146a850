/*
 * Defines the edition for the user's bookmarks. Its proto carries only the SAVED type, its card
 * list comes from the account's EditionCardFactory, and its reading URL comes from UrlProvider.
 * Each instance makes one EditionSummary, and both buildSummary and fetchImage hand out that same
 * object. Every BookmarksEdition equals every other one, so any instance can be compared against
 * or stand in for another.
 */
package com.google.apps.dots.android.modules.saved;

import com.google.apps.dots.android.modules.inject.NSInject;
import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;

import j$.util.Objects;
import j$.util.Optional;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;

import unnamed.ArticleRequestParams;
import unnamed.BindingData;
import unnamed.BindingDataFactory;
import unnamed.ClickAction;
import unnamed.ClickActionFactory;
import unnamed.EditionCardFactory;
import unnamed.EditionCardList;
import unnamed.UrlProvider;
import unnamed.anux;
import unnamed.anvn;

/**
 * Edition encapsulating a user's bookmarks.
 */
public class BookmarksEdition extends CollectionEdition {
  /**
   * This is built once per instance, after super() has run, so it can reference this. buildSummary
   * and fetchImage both return this same object rather than making a new summary on each call.
   */
  private final EditionSummary summary =
      new EditionSummary(this, null, null);

  public BookmarksEdition() {
    super(buildProto());
  }

  /** Builds the edition proto of type SAVED. */
  private static DotsClient$EditionProto buildProto() {
    // Only the type field is set, and bit 1 of bitField0_ marks it present. copyOnWrite runs first
    // so the builder holds a writable instance before the direct field write.
    DotsClient$EditionProto$Builder builder = (DotsClient$EditionProto$Builder) DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.SAVED;
    builder.copyOnWrite();
    DotsClient$EditionProto edition = (DotsClient$EditionProto) builder.instance;
    edition.type_ = type.value;
    edition.bitField0_ |= 1;
    return (DotsClient$EditionProto) builder.build();
  }

  @Override
  public final EditionCardList getEditionCardList(Context context, Account account) {
    EditionCardFactory bookmarksCardListFactory =
        (EditionCardFactory) NSInject.get(account, EditionCardFactory.class);
    return (EditionCardList) bookmarksCardListFactory.forBookmarks();
  }

  /**
   * These capability flags are fixed and depend on neither account nor content: not selectable,
   * hidden or downloadable, but available and read-only.
   */
  @Override
  public final boolean isSelectable() {
    return false;
  }

  @Override
  public final boolean isAvailable() {
    return true;
  }

  @Override
  public final boolean isHidden() {
    return false;
  }

  @Override
  public final boolean isReadOnly() {
    return true;
  }

  @Override
  public final boolean isDownloadable() {
    return false;
  }

  @Override
  protected final EditionSummary buildSummary(ArticleRequestParams params) {
    return summary;
  }

  @Override
  public final anvn fetchImage(final ArticleRequestParams params) {
    // This wraps the cached summary with anux.h rather than fetching anything.
    return anux.h(summary);
  }

  @Override
  protected final String loadTitle(ArticleRequestParams params) {
    return "Bookmarks";
  }

  @Override
  protected final String loadSubtitle(ArticleRequestParams params) {
    return "Bookmarks";
  }

  @Override
  public final Optional getOptionalIconUrl() {
    return Optional.of(105359);
  }

  @Override
  public final BindingData getAnimationSource(Context context) {
    BindingDataFactory bindingDataFactory = (BindingDataFactory) NSInject.get(BindingDataFactory.class);
    return BindingDataFactory.create(context, 2131231373, 2131951925);
  }

  @Override
  public final boolean isCurrent() {
    return false;
  }

  @Override
  public final void onItemClick(int position, View itemView) {
    // Each click gets a fresh ClickActionFactory, and the action is run with 0L and false. The
    // section edition's click path passes true instead.
    ClickActionFactory factory = new ClickActionFactory();
    ClickAction action = (ClickAction) factory.createAction(itemView);
    action.execute(0L, false);
  }

  @Override
  public final String readingCollectionUri(Account account) {
    UrlProvider urlProvider = (UrlProvider) NSInject.get(UrlProvider.class);
    String bookmarksUrl = urlProvider.getBookmarksUrl(account);
    return bookmarksUrl;
  }

  @Override
  public final boolean equals(Object o) {
    // Identity is by type alone. This matches hashCode below, which hashes only the class object,
    // so all instances share one hash.
    return this == o || o instanceof BookmarksEdition;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(BookmarksEdition.class);
  }

  @Override
  public final String getEditionId() {
    // The id is a constant, the same for every instance and every account.
    return "CAAiCENBb1NBQ2dBUAE";
  }
}
