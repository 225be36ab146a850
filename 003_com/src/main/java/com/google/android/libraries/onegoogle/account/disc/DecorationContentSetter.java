package com.google.android.libraries.onegoogle.account.disc;

import androidx.lifecycle.MutableLiveData;
import com.google.common.base.Optional;

/**
 * Works out the decoration of a disc for its account and publishes it (absent for none) in its
 * LiveData, which a {@link PriorityDecorationRetriever} watches.
 */
public abstract class DecorationContentSetter<AccountT> {
  public final MutableLiveData<Optional<DecorationContent>> decorationContentLiveData =
      new MutableLiveData<>(Optional.absent());

  /** Main thread: works out and publishes the decoration of the account (null for none). */
  protected abstract void updateDecorationsForAccountImmediately(AccountT account);

  public final void updateDecorationsForAccount(AccountT account) {
    updateDecorationsForAccountImmediately(account);
  }
}
