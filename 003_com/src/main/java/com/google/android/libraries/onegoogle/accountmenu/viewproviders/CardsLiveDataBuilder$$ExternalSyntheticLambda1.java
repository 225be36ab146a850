/*
 * Function that maps a CommonCards value to an immutable list of card retrievers. When the backup,
 * sync and storage bundle is present and has a storage retriever, the result holds one retriever
 * that wraps a lambda over that bundle. In every other case the result is an empty list.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import com.google.android.libraries.onegoogle.accountmenu.cards.BackupSyncStorageCardsBundle;
import com.google.android.libraries.onegoogle.accountmenu.cards.BackupSyncStorageCardsBundle$$ExternalSyntheticLambda0;
import com.google.android.libraries.onegoogle.accountmenu.cards.CardRetrieverWrapper;
import com.google.android.libraries.onegoogle.accountmenu.features.CommonCards;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList$Builder;

/** Turns common cards into the list of card retrievers to show. */
public final class CardsLiveDataBuilder$$ExternalSyntheticLambda1 implements Function {
  @Override
  public final Object apply(Object obj) {
    // The cast throws ClassCastException for any input that is not CommonCards.
    CommonCards commonCards = (CommonCards) obj;
    ImmutableList$Builder builder = new ImmutableList$Builder();
    commonCards.searchHistoryCardsBundle$ar$ds();
    // With no bundle present, nothing is added, and an empty list is returned.
    if (commonCards.backupSyncStorageCardsBundle().isPresent()) {
      BackupSyncStorageCardsBundle backupSyncStorageCardsBundle =
          (BackupSyncStorageCardsBundle) commonCards.backupSyncStorageCardsBundle().get();
      commonCards.isMinimizable$ar$ds();
      ImmutableList$Builder builder2 = new ImmutableList$Builder();
      // Only the storage retriever is considered. Example: a bundle with a storage retriever
      // yields a one-element list, and a bundle without one yields an empty list.
      if (backupSyncStorageCardsBundle.storageCardRetriever().isPresent()) {
        builder2.add$ar$ds$4f674a09_0(
            CardRetrieverWrapper.create(
                new BackupSyncStorageCardsBundle$$ExternalSyntheticLambda0(backupSyncStorageCardsBundle)));
      }
      // The inner list is built separately and then appended whole to the outer list.
      builder.addAll$ar$ds$2104aa48_0(builder2.build());
    }
    return builder.build();
  }
}
