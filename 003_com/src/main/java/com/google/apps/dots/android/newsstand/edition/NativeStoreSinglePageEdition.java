/*
 * Wraps one native store page as a collection edition. The page info is embedded in an edition
 * proto of the native store page type. Both constructors end in the proto constructor, which
 * checks that type and the page's presence bit before caching the page. Impressions and clicks are
 * tracked by page id, and equality and hashing follow that id. Title, subtitle and summary are
 * fixed, so nothing is loaded.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.EditionSummary;

import j$.util.Objects;
import j$.util.Optional;

import unnamed.AccountComponent;
import unnamed.AccountIdResolver;
import unnamed.CardList;
import unnamed.Checks;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.newsstand.analytics.trackable.NativeStoreScreen;
import unnamed.ComponentKey;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import unnamed.FutureUtil;
import unnamed.NativeStoreCardList;
import unnamed.NativeStoreCardListFactory;
import com.google.apps.dots.proto.DotsShared$NativeStorePageInfo;
import unnamed.ProviderWrapper;
import com.google.apps.dots.android.modules.inject.NSInject;

public class NativeStoreSinglePageEdition extends CollectionEdition {

  /**
   * The page info read from the proto at construction. It is never null, because the default
   * instance stands in for a null field. getEditionName, getEditionId and getKey read it.
   */
  private final DotsShared$NativeStorePageInfo editionProto;

  public NativeStoreSinglePageEdition(DotsShared$NativeStorePageInfo editionProto) {
    // Builds the edition proto from the page and passes it to the proto constructor, so both
    // construction paths run the same checks.
    this(createProto(editionProto));
  }

  /**
   * Returns an edition proto whose type is native store page and whose page info is set. Bits 1
   * and 0x1000 mark those two fields as present. A null page fails at the getClass call with a
   * NullPointerException before the page field is written.
   */
  private static DotsClient$EditionProto createProto(DotsShared$NativeStorePageInfo nativePage) {
    DotsClient$EditionProto$Builder builder = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.NATIVE_STORE_PAGE;
    // copyOnWrite is called before each direct write to the builder's instance.
    builder.copyOnWrite();
    DotsClient$EditionProto proto = builder.instance;
    proto.type_ = type.value;
    proto.bitField0_ |= 1;
    builder.copyOnWrite();
    DotsClient$EditionProto pageProto = builder.instance;
    nativePage.getClass();
    pageProto.nativeStorePageInfo_ = nativePage;
    pageProto.bitField0_ |= 0x1000;
    return builder.build();
  }

  public NativeStoreSinglePageEdition(DotsClient$EditionProto proto) {
    super(proto);
    DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.forNumber(proto.type_);
    // A type number with no matching constant maps to UNKNOWN, so any proto not of the native
    // store page type fails this check.
    Checks.checkArgument((type == null ? DotsClient$EditionProto$EditionType.UNKNOWN : type) == DotsClient$EditionProto$EditionType.NATIVE_STORE_PAGE);
    // The page info must be marked present; a proto of the right type without it is rejected.
    Checks.checkArgument((proto.bitField0_ & 0x1000) != 0);
    DotsShared$NativeStorePageInfo page = proto.nativeStorePageInfo_;
    // Uses the same null-to-default substitution as the getters below.
    if (page == null) {
      page = DotsShared$NativeStorePageInfo.DEFAULT_INSTANCE;
    }
    Checks.checkNotNull(page);
    editionProto = page;
  }

  @Override
  public void onItemVisible(int position, View v, long pos) {
    DotsShared$NativeStorePageInfo page = proto.nativeStorePageInfo_;
    // Tracks a visibility event (flag true) for this page's id at the given position. The pos
    // argument is not passed on; 0 is tracked instead.
    new NativeStoreScreen(true, this, (page == null ? DotsShared$NativeStorePageInfo.DEFAULT_INSTANCE : page).id_, position).fromView(v).track(0L, false);
  }

  @Override
  public void onItemClick(int position, View v) {
    DotsShared$NativeStorePageInfo page = proto.nativeStorePageInfo_;
    // Same event as in onItemVisible, but with the flag false for a click.
    new NativeStoreScreen(false, this, (page == null ? DotsShared$NativeStorePageInfo.DEFAULT_INSTANCE : page).id_, position).fromView(v).track(0L, false);
  }

  public String getPageId() {
    DotsShared$NativeStorePageInfo page = proto.nativeStorePageInfo_;
    // Page id from the proto with the default substitution; equals and hashCode rely on it.
    return (page == null ? DotsShared$NativeStorePageInfo.DEFAULT_INSTANCE : page).id_;
  }

  public String getEditionName() {
    return editionProto.title_;
  }

  /**
   * The page needs no account, is always visible, is not offline capable and is not refreshable.
   */
  @Override
  public boolean isAccountRequired() {
    return false;
  }

  @Override
  public boolean isVisible() {
    return true;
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
    // The card list is fetched from the account's component under a key made of the card list
    // class and this edition. The wrapped factory, given the component and this edition, supplies
    // it.
    return (NativeStoreCardList) component.getOrCreate(
        ComponentKey.of(NativeStoreCardList.class, this),
        new ProviderWrapper(new NativeStoreCardListFactory(component, this)));
  }

  @Override
  public String getEditionId(Account account) {
    AccountIdResolver accountIds = NSInject.get(AccountIdResolver.class);
    // The edition id is resolved per account from the page id by the injected resolver.
    return accountIds.resolveEditionId(editionProto.id_, account);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof NativeStoreSinglePageEdition) {
      NativeStoreSinglePageEdition other = (NativeStoreSinglePageEdition) obj;
      // Only the page id counts, so two editions for the same page are equal whatever else their
      // protos hold.
      return Objects.equals(getPageId(), other.getPageId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hash(getPageId());
  }

  @Override
  public Optional getVEId() {
    // The same visual element id is reported for every native store page edition.
    return Optional.of(89372);
  }

  @Override
  public String getKey() {
    // The key is the prefix plus the page id; for example, page id "abc" gives
    // "NativeStoreSinglePage_abc".
    return "NativeStoreSinglePage_" + editionProto.id_;
  }

  @Override
  protected String loadTitle(AsyncToken editionContext) {
    // Title and subtitle are constant, so the token is not used.
    return "Native Store";
  }

  @Override
  protected String loadSubtitle(AsyncToken editionContext) {
    return "Native Store";
  }

  @Override
  protected EditionSummary buildSummary(AsyncToken editionContext) {
    return new EditionSummary(this, null, null);
  }

  @Override
  public ListenableFuture editionSummaryFuture(AsyncToken context) {
    // Same summary as buildSummary (this edition, both other fields null), wrapped in a future
    // that is already complete.
    return FutureUtil.immediateFuture(new EditionSummary(this, null, null));
  }
}
