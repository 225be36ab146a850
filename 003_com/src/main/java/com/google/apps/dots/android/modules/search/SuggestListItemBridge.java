package com.google.apps.dots.android.modules.search;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.proto.DotsShared$SuggestItem;

import j$.util.Optional;

/** Allows modification of data for SuggestListItem. */
public interface SuggestListItemBridge {
  /**
   * Fills the suggestion's display fields into data. The click listener may be empty.
   */
  void fillInData$ar$ds$b331bbe4_0(
      Context context,
      Data data,
      DotsShared$SuggestItem suggestItem,
      LibrarySnapshot librarySnapshot,
      Account account,
      Optional suggestItemOnClickListener);

  /**
   * Fills the suggestion's display fields into data, with the analytics context the card holds and
   * the item's position in its list (InterestPickerEntryPointCard's sample entities).
   */
  void fillInData$ar$ds$aecd7a06_0(
      Context context,
      Data data,
      DotsShared$SuggestItem suggestItem,
      LibrarySnapshot librarySnapshot,
      Account account,
      Optional a2Context,
      int position);
}
