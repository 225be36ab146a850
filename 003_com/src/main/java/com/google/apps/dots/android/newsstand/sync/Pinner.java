package com.google.apps.dots.android.newsstand.sync;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.store.FilePinner;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$Pinned;
import com.google.apps.dots.proto.DotsClient$Pinned$PinnedItem$PinnedVariant;
import com.google.common.base.Predicate;

import java.io.IOException;
import java.util.EnumSet;
import java.util.List;

/**
 * Tracks per-account pinned editions, along with their sync outcome and pinned variant, on top of
 * file pinning.
 */
public interface Pinner extends FilePinner {
  boolean isPinned(Account account, Edition edition);

  void markFailed(Account account, Edition edition, float pinSize);

  void markSynced(Account account, Edition edition, int variants);

  int getPinnedVariant(Account account, Edition edition);

  /** Pins the edition for the user, keeping its version. */
  void pin(Account account, Edition edition);

  /** Pins the edition (by the user or by the program) in the given version (null keeps its own). */
  void pin(Account account, Edition edition, DotsClient$Pinned$PinnedItem$PinnedVariant variant,
      boolean userPinned);

  void unpin(Account account, Edition edition);

  void unpinAll(Account account, Predicate idPredicate);

  /**
   * wasJustPurge is passed through from the file-level contract and clears pins across accounts.
   */
  @Override
  void globalUnpin(boolean wasJustPurge) throws IOException;

  void setAccount(Account account);

  Integer getPinId(Account account, Edition edition);

  Integer getSnapshotId(Account account, Edition edition);

  List getAllPinnedItems(Account account);

  /** The account's stored pins, of every state. */
  DotsClient$Pinned loadPinned(Account account);

  void upgradePinsWithState(Account account);

  /**
   * Only editions of these types can be pinned; interface fields are implicitly static and final.
   */
  static final EnumSet<DotsClient$EditionProto$EditionType> PINNABLE_EDITION_TYPES =
      EnumSet.of(DotsClient$EditionProto$EditionType.NEWS,
          DotsClient$EditionProto$EditionType.MAGAZINE,
          DotsClient$EditionProto$EditionType.READ_NOW,
          DotsClient$EditionProto$EditionType.TOPIC,
          DotsClient$EditionProto$EditionType.CURATION,
          DotsClient$EditionProto$EditionType.SAVED,
          DotsClient$EditionProto$EditionType.FCS_DATASOURCE);

  /** Whether editions of this edition's type can be pinned. */
  static boolean isPinnable(Edition edition) {
    return PINNABLE_EDITION_TYPES.contains(edition.getType());
  }
}
