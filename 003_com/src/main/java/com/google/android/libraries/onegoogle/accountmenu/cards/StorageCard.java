package com.google.android.libraries.onegoogle.accountmenu.cards;

import androidx.lifecycle.MutableLiveData;
import com.google.android.libraries.onegoogle.accountmenu.cards.states.StorageState;

/** The account menu's card of the account's storage: its state, and the badges it shows. */
public class StorageCard extends DynamicCard {
  public final MutableLiveData<StorageState> storageStateData =
      new MutableLiveData<>(StorageState.UNAVAILABLE);
  private final StorageCardResources storageCardResources;

  public StorageCard(int visualElementsCardId, StorageCardResources storageCardResources) {
    super(visualElementsCardId);
    this.storageCardResources = storageCardResources;
  }

  public final StorageCardResources getStorageCardResources() {
    return storageCardResources;
  }
}
