/*
 * A shared base for editions identified by type and app id. Equality, hashing and toString use
 * those two values, and views come from the account's view factory. Summaries are fetched by app
 * id from the edition service and then transformed, with a blocking variant that waits on the
 * async one.
 */
package com.google.apps.dots.android.modules.collection.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsClient$EditionProto;

import j$.util.Objects;
import j$.util.concurrent.ConcurrentHashMap;

import unnamed.AccountIdResolver;
import unnamed.AccountState;
import unnamed.CollectionView;
import unnamed.EditionService;
import unnamed.EditionViewFactory;
import unnamed.FutureResults;
import unnamed.FutureTransforms;
import unnamed.ServiceRequest;
import unnamed.Services;
import unnamed.SummaryFuture;
import unnamed.SummaryFunction;

public abstract class NormalEdition extends CollectionEdition {

  protected NormalEdition(DotsClient$EditionProto c) {
    super(c);
  }

  @Override
  public CollectionView createView(Context context, Account account) {
    return (CollectionView) ((EditionViewFactory) Services.getForAccount(account, EditionViewFactory.class)).createCollectionView(this);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NormalEdition)) {
      return false;
    }
    NormalEdition other = (NormalEdition) obj;
    if (getType() == other.getType()
        && Objects.equals(getAppId(), other.getAppId())) {
      return true;
    }
    return false;
  }

  /**
   * Hashes only the app id. Equal editions share an app id, so this agrees with equals, though
   * editions of different types with the same app id collide.
   */
  @Override
  public int hashCode() {
    return Objects.hash(getAppId());
  }

  /**
   * Waits on loadSummaryAsync for the result instead of fetching separately.
   */
  @Override
  protected EditionSummary getSummary(AccountState accountState) {
    return (EditionSummary) FutureResults.await(
        loadSummaryAsync(accountState), false, 0L, null);
  }

  @Override
  public String toString() {
    return String.format("%s - appId: %s", new Object[]{getType(), getAppId()});
  }

  @Override
  public SummaryFuture loadSummaryAsync(AccountState accountState) {
    return FutureTransforms.transform(
        ((EditionService) Services.get(EditionService.class)).fetch(accountState, getAppId()),
        new SummaryFunction(this, accountState));
  }

  /**
   * The account-specific id comes from the registered account id resolver, given the account and
   * this edition's app id; NewsEdition's getEditionIds relies on it.
   */
  public String lookupEditionId(Account account) {
    ConcurrentHashMap services = Services.serviceMap;
    return ((AccountIdResolver) Services.resolve(
        new ServiceRequest(AccountIdResolver.class, null)).get()).resolve(account, getAppId());
  }
}
