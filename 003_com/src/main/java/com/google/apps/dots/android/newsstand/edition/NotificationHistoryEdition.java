/*
 * Represents the notification history screen as a collection edition. Its proto carries only the
 * notification history type, and every instance equals every other. Its card list is keyed without
 * an edition, so one list serves all instances within an account component. Visibility and clicks
 * log nothing, and title, subtitle and summary are fixed.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;

import j$.util.Objects;

import unnamed.AccountComponent;
import unnamed.AccountIdResolver;
import unnamed.CardList;
import unnamed.ComponentKey;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import unnamed.FutureUtil;
import unnamed.NotificationCardList;
import unnamed.NotificationCardListFactory;
import unnamed.ProviderWrapper;
import com.google.apps.dots.android.modules.inject.NSInject;

/** Edition for showing previously arrived notifications. */
public class NotificationHistoryEdition extends CollectionEdition {

  public NotificationHistoryEdition() {
    // Every instance is built from an identical proto that holds only the type.
    super(createProto());
  }

  private static DotsClient$EditionProto createProto() {
    DotsClient$EditionProto$Builder builder = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.NOTIFICATION_HISTORY;
    builder.copyOnWrite();
    DotsClient$EditionProto proto = builder.instance;
    proto.type_ = type.value;
    // Bit 1 marks the type field as present.
    proto.bitField0_ |= 1;
    return builder.build();
  }

  @Override
  public void onItemVisible(int position, View v, long pos) {}

  @Override
  public void onItemClick(int position, View v) {}

  /**
   * An account is required, and the history id below is resolved from it.
   */
  @Override
  public boolean isAccountRequired() {
    return true;
  }

  @Override
  public boolean isVisible() {
    return true;
  }

  /**
   * The edition is not swipeable, in addition to the offline and refresh flags being off.
   */
  @Override
  public boolean isSwipeable() {
    return false;
  }

  @Override
  public boolean isOfflineCapable() {
    return false;
  }

  @Override
  public boolean isRefreshable() {
    return false;
  }

  @Override
  public CardList createView(Context context, Account account) {
    AccountComponent component = NSInject.get(account, AccountComponent.class);
    // The key's second part is null rather than this edition, so the component holds one
    // notification card list for all instances.
    return (NotificationCardList) component.getOrCreate(
        new ComponentKey(NotificationCardList.class, null),
        new ProviderWrapper(new NotificationCardListFactory(component)));
  }

  @Override
  public String getEditionId(Account account) {
    AccountIdResolver accountIds = NSInject.get(AccountIdResolver.class);
    // The id depends only on the account, not on any field of this edition.
    return accountIds.resolveHistoryId(account);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Any two instances are equal, matching a hashCode that depends only on the class.
    return obj instanceof NotificationHistoryEdition;
  }

  @Override
  public int hashCode() {
    return Objects.hash(NotificationHistoryEdition.class);
  }

  @Override
  public String getKey() {
    // A constant key shared by all instances, consistent with equals.
    return "CAAiEGegPv3TGV0J_N7W_Uw5CXoqFAgKIhBrK9MigMg67dY1PEFmGV_T";
  }

  @Override
  protected String loadTitle(AsyncToken editionContext) {
    return "Notification History";
  }

  @Override
  protected String loadSubtitle(AsyncToken editionContext) {
    return "Notification History";
  }

  @Override
  protected EditionSummary buildSummary(AsyncToken editionContext) {
    return new EditionSummary(this, null, null);
  }

  @Override
  public ListenableFuture editionSummaryFuture(AsyncToken context) {
    // A summary holding only this edition, in a future that is already complete.
    return FutureUtil.immediateFuture(new EditionSummary(this, null, null));
  }
}
