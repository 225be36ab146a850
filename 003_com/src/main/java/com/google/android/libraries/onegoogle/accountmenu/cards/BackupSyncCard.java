/*
 * A dynamic card for backup that carries its backup-specific resources and publishes the upload
 * state through LiveData.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import androidx.lifecycle.MutableLiveData;

/** The account menu's card of the account's backup: the state of its upload. */
public class BackupSyncCard extends DynamicCard {
  /**
   * Created with no value, so observers receive nothing until a state is first set.
   */
  public final MutableLiveData<BackupSyncCard$StateInfo> stateUploadInfoData = new MutableLiveData<>();
  private final BackupSyncCardResources backupSyncCardResources;

  public BackupSyncCard(int visualElementsCardId, BackupSyncCardResources backupSyncCardResources) {
    super(visualElementsCardId);
    this.backupSyncCardResources = backupSyncCardResources;
  }

  public final BackupSyncCardResources getBackupSyncCardResources() {
    return backupSyncCardResources;
  }
}
