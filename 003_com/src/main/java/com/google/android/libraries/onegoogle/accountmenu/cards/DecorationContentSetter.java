package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.arch.lifecycle.MutableLiveData;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;

import java.util.concurrent.Executor;

/**
 * Base class for DecorationContentSetters that are responsible for getting content from {@link
 * DynamicCard}s to display on the {@link com.google.android.libraries.onegoogle.account.disc.AccountDisc
 * AccountDisc}.
 *
 * @param <AccountT> The type of Account supported by the app
 */
public abstract class DecorationContentSetter<AccountT> {

  public final AccountConverter<AccountT> accountConverter;

  public final Executor backgroundExecutor;

  /**
   * Starts as absent content rather than null, so getValue returns non-null until a subclass sets
   * null. CardDiscDecorationRetriever observes it, and each new value triggers a recompute of the
   * disc.
   */
  public final MutableLiveData<DecorationContent> decorationContentLiveData;

  public DecorationContentSetter(
      AccountConverter<AccountT> accountConverter, Executor backgroundExecutor) {
    this.accountConverter = accountConverter;
    this.backgroundExecutor = backgroundExecutor;
    decorationContentLiveData =
        new MutableLiveData<DecorationContent>(/* value= */ DecorationContent.absent());
  }

  /** Loads the decoration content for the given account. */
  public abstract void updateDecorationsForAccount(AccountT account);

  /** Called when the disc of the selected account has been clicked. */
  public void onSelectedAccountDiscClicked() {}
}
