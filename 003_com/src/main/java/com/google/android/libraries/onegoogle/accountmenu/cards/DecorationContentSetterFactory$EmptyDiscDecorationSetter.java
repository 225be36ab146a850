/*
 * Fallback setter built for card types that are neither backup-sync nor storage cards; its
 * LiveData keeps the absent content set by the base constructor.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;

import java.util.concurrent.Executor;

/**
 * An empty {@link DecorationContentSetter} that does not display anything on the AccountDisc.
 */
final class DecorationContentSetterFactory$EmptyDiscDecorationSetter<AccountT>
    extends DecorationContentSetter<AccountT> {

  public DecorationContentSetterFactory$EmptyDiscDecorationSetter(
      AccountConverter<AccountT> accountConverter, Executor backgroundExecutor) {
    super(accountConverter, backgroundExecutor);
  }

  /**
   * Doing nothing here means the retriever always skips this setter when looking for the first
   * badge.
   */
  @Override
  public final void updateDecorationsForAccount(AccountT account) {
  }
}
