package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.arch.lifecycle.LifecycleOwner;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;

import java.util.concurrent.Executor;

/** Content setter that reflects the state of a BackupSyncCard in the AccountDisc. */
final class BackupSyncCardDiscDecorationSetter<AccountT>
    extends DecorationContentSetter<AccountT> {

  // Retrieves the current BackupSyncCard.
  private final DynamicCardRetriever<AccountT, ? extends BackupSyncCard> cardRetriever;

  /** The latest card retrieved with cardRetriever.get(). */
  private BackupSyncCard card;

  // Observes the state info of the current card.
  private BackupSyncCardDiscDecorationSetter$StateInfoObserver syncStateObserver;

  private final LifecycleOwner lifecycleOwner;

  public BackupSyncCardDiscDecorationSetter(
      DynamicCardRetriever<AccountT, ? extends BackupSyncCard> cardRetriever,
      LifecycleOwner lifecycleOwner,
      AccountConverter<AccountT> accountConverter,
      Executor backgroundExecutor) {
    super(accountConverter, backgroundExecutor);
    this.cardRetriever = cardRetriever;
    this.lifecycleOwner = lifecycleOwner;
  }

  @Override
  public final void updateDecorationsForAccount(AccountT account) {

    // Stop observing the previous card.
    if (card != null && syncStateObserver != null) {
      // Detach before the card is replaced; otherwise the old card's data would keep driving this
      // setter's LiveData alongside the new card.
      card.stateUploadInfoData.removeObserver(syncStateObserver);
    }

    card = cardRetriever.get();

    // Reset the progress ring of the previous observer.
    if (syncStateObserver != null) {
      // The replaced observer's ring is dropped so it holds no icon once it stops being used.
      syncStateObserver.progressRingFactory.progressRing = null;
    }

    syncStateObserver =
        new BackupSyncCardDiscDecorationSetter$StateInfoObserver(
            this, card.getBackupSyncCardResources());
    if (syncStateObserver != null) {
      // Bound to lifecycleOwner, so delivery pauses while it is inactive and the observer is
      // removed when it is destroyed.
      card.stateUploadInfoData.observe(lifecycleOwner, syncStateObserver);
    }
  }
}
