package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.arch.lifecycle.Observer;

import com.google.android.libraries.onegoogle.account.disc.BadgeContent;
import com.google.android.libraries.onegoogle.common.LiveDataHelper;
import com.google.common.base.Optional;

/** An Observer of the state info of a BackupSyncCard. */
final class BackupSyncCardDiscDecorationSetter$StateInfoObserver
    implements Observer<BackupSyncCard$StateInfo> {
  // The state seen at the last update.
  private int state;

  final BackupSyncCardDiscDecorationSetter<?> setter;

  public BackupSyncCardDiscDecorationSetter$StateInfoObserver(
      BackupSyncCardDiscDecorationSetter<?> setter, BackupSyncCardResources cardResources) {
    this.setter = setter;
    badgeContent = Optional.absent();
    progressRingFactory = new BackupSyncCardDiscDecorationSetter$ProgressRingFactory();

    this.cardResources = cardResources;
  }

  @Override
  public final void onChanged(BackupSyncCard$StateInfo stateInfo) {
    // The ring is cleared on every change, whatever the state.
    progressRingFactory.progressRing = null;
    // Clear the badge when the state changes.
    if (this.state != stateInfo.state()) {
      badgeContent = Optional.absent();
    }

    // Published content never carries a ring; the badge is whatever survived the state check
    // above.
    LiveDataHelper.setOrPostValue(
        setter.decorationContentLiveData,
        DecorationContent.create(
            /* badgeContent= */ badgeContent, /* ringContent= */ Optional.absent()));

    // Stored after publishing so the next change compares against this one. It starts at 0, so a
    // first state other than 0 counts as a change.
    this.state = stateInfo.state();
  }

  private Optional<BadgeContent> badgeContent;
  /**
   * Responsible for providing BackupProgressCardIcon instances.
   */
  public final BackupSyncCardDiscDecorationSetter$ProgressRingFactory progressRingFactory;

  // Resources of the observed card.
  private final BackupSyncCardResources cardResources;

}
