/*
 * Describes the edition of followed sources: a CollectionEdition with proto type FOLLOWING that
 * can be searched and multi-selected but not reordered or bookmarked. Its summary is built once in
 * the constructor and returned unchanged by both the synchronous and the asynchronous lookup.
 * createView picks the opted-in or opted-out edition from the account's sync setting, and
 * getEditionId builds a FOLLOWING id from the resolved account id. Every instance equals every
 * other, so callers can use a fresh instance as a map key or in a comparison.
 */
package com.google.apps.dots.android.modules.home.following;

import com.google.apps.dots.android.modules.inject.NSInject;
import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;

import j$.util.Objects;
import j$.util.Optional;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;

import unnamed.AccountIdResolver;
import unnamed.AccountUtil;
import unnamed.EditionComponent;
import unnamed.EditionIdType;
import unnamed.EditionNode;
import unnamed.EditionRequest;
import unnamed.LayoutMode;
import unnamed.anvo;
import unnamed.anwe;

/**
 * Edition of the sources the user follows.
 */
public class FollowingEdition extends CollectionEdition {

  /**
   * Fixed summary returned for every request.
   */
  private final EditionSummary summary;

  public FollowingEdition() {
    super(createProto());
    // The summary carries only this edition, with its other two arguments null. It is shared by
    // every request, whatever the account.
    this.summary = new EditionSummary(this, null, null);
  }

  private static DotsClient$EditionProto createProto() {
    DotsClient$EditionProto$Builder builder = (DotsClient$EditionProto$Builder) DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType editionType = DotsClient$EditionProto$EditionType.FOLLOWING;
    // copyOnWrite comes before the builder's instance is changed directly. Setting bit 1 of
    // bitField0_ records that the type field is present.
    builder.copyOnWrite();
    DotsClient$EditionProto proto = (DotsClient$EditionProto) builder.instance;
    proto.type_ = editionType.value;
    proto.bitField0_ |= 1;
    return (DotsClient$EditionProto) builder.build();
  }

  @Override
  public final String getIdToken() {
    // This edition has neither an id token nor a special id.
    return null;
  }

  @Override
  public final Optional<Integer> getSpecialId() {
    return Optional.empty();
  }

  @Override
  public final int getLabelResId(Context context) {
    // Size classes 2 and 4 have their own labels; every other class uses the default label.
    switch (LayoutMode.getSizeClass(context)) {
      case 2:
        return 2131559297;
      case 4:
        return 2131559298;
      default:
        return 2131559296;
    }
  }

  @Override
  public final boolean isCollapsible() {
    return true;
  }

  @Override
  public final boolean isHeaderless() {
    return true;
  }

  @Override
  public final boolean isLoadingOnly() {
    return false;
  }

  @Override
  public final boolean isSearchable() {
    return true;
  }

  @Override
  public final boolean isReorderable() {
    return false;
  }

  @Override
  public final boolean isMultiSelect() {
    return true;
  }

  @Override
  public final boolean isBookmarkable() {
    return false;
  }

  @Override
  public final EditionNode createView(Context context, Account account) {
    // An account with sync enabled gets its component's opted-in edition; any other account gets
    // the opted-out one. Both come from the EditionComponent bound to that account.
    if (AccountUtil.isSyncEnabled(account)) {
      return (EditionNode) ((EditionComponent) NSInject.get(account, EditionComponent.class)).getOptedInEdition();
    } else {
      return (EditionNode) ((EditionComponent) NSInject.get(account, EditionComponent.class)).getOptedOutEdition();
    }
  }

  @Override
  public final String getEditionId(Account account) {
    AccountIdResolver accountIdResolver = (AccountIdResolver) NSInject.get(AccountIdResolver.class);
    // The account is first resolved to its account id, then turned into a FOLLOWING edition id, so
    // each account gets its own id.
    return EditionIdType.FOLLOWING.forAccount(accountIdResolver.getAccountId(account));
  }

  @Override
  protected final EditionSummary getSummary(EditionRequest request) {
    return summary;
  }

  @Override
  public final anwe loadSummaryAsync(EditionRequest request) {
    return anvo.h(summary);
  }

  @Override
  public final boolean equals(Object object) {
    // Any two FollowingEdition objects are equal. hashCode hashes the class, so equal objects
    // always share a hash.
    return object instanceof FollowingEdition;
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(FollowingEdition.class);
  }

  @Override
  protected final String getReadFromString(EditionRequest request) {
    // The read-from string and the read-from title both return the same fixed value.
    return "Following";
  }

  @Override
  protected final String getReadFromTitle(EditionRequest request) {
    return "Following";
  }
}
