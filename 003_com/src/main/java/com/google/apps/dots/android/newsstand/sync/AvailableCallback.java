/*
 * Prunes one account's pinned items after a library fetch. LibraryV4Observer supplies the account
 * and the edition types to check. The fetched MutationResponse's simulated root is walked to
 * gather the editions it contains. Then, under the DefaultPinner's lock, each pinned item of a
 * checked type whose edition is absent is removed. The pinned list is read through getPinned and
 * written back through storePinned inside that one synchronized block, so no other pin change made
 * under the lock can land between the read and the write.
 */
package com.google.apps.dots.android.newsstand.sync;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.traversal.ProtoTraverser;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$Pinned;
import com.google.apps.dots.proto.DotsClient$Pinned$Builder;
import com.google.apps.dots.proto.DotsClient$Pinned$PinnedItem;
import com.google.apps.dots.proto.DotsClient$PinnedAccounts$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.protobuf.Internal$ProtobufList;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Removes pinned items of the filtered edition types that are no longer in the library.
final class AvailableCallback extends UncheckedCallback {
  /**
   * Supplies the lock, the prefs and the getPinned/storePinned pair that the pruning uses.
   */
  final DefaultPinner pinner;

  final Account account;
  /**
   * Only items whose edition type is in this set can be removed; items of any other type are kept
   * as they are.
   */
  final EnumSet<DotsClient$EditionProto$EditionType> filterTypes;

  @Override
  public void onSuccess(Object result) {
    // The result is expected to be a MutationResponse; any other object fails this cast with
    // ClassCastException.
    DotsSyncV3$Root simulatedRoot = ((MutationResponse) result).simulatedRoot;

    Set<Edition> availableEditions = Sets.newHashSet();
    // A null root is rejected here, before the lock is taken, so the stored pins are not touched.
    Preconditions.checkNotNull$ar$ds$4e7b8cd1_4(simulatedRoot, "Null collection root");
    Internal$ProtobufList rootNodes = simulatedRoot.rootNode_;
    // Collect the editions present in the library.
    ProtoTraverser.traverse$ar$objectUnboxing(new DefaultPinner$4(availableEditions), rootNodes);

    synchronized (pinner.lock) {
      DotsClient$PinnedAccounts$Builder pinnedAcctsBuilder =
          (DotsClient$PinnedAccounts$Builder) pinner.prefs.global().getPinnedAccounts().toBuilder();

      DotsClient$Pinned$Builder pinnedBuilder = (DotsClient$Pinned$Builder) pinner.getPinned(
          pinnedAcctsBuilder, account).toBuilder();
      // The items are copied into a mutable list because the proto's own list is wrapped as
      // unmodifiable, and the iterator's remove needs a list it can change.
      List<DotsClient$Pinned$PinnedItem> pinnedItems = Lists.newArrayList(
          Collections.unmodifiableList(((DotsClient$Pinned) pinnedBuilder.instance).item_));
      Iterator<DotsClient$Pinned$PinnedItem> itr = pinnedItems.iterator();
      while (itr.hasNext()) {
        DotsClient$Pinned$PinnedItem item = itr.next();
        DotsClient$EditionProto editionProto = null;
        // Bit 1 marks the item's edition as set; an item without one passes null to
        // EditionUtil.fromProto.
        if ((item.bitField0_ & 1) != 0) {
          editionProto = item.edition_ == null
              ? DotsClient$EditionProto.DEFAULT_INSTANCE
              : item.edition_;
        }
        Edition edition = EditionUtil.fromProto(editionProto);
        DotsClient$EditionProto$EditionType type = edition.getType();
        if (!filterTypes.contains(type)) {
          // We only operate on particular collections
          continue;
        }
        // Removal deletes the item outright, pin id and state included, unlike unpin, which keeps
        // the item with an unpinned state. Example with filter {NEWS, CURATION}: a pinned NEWS
        // edition A that is in the library, a NEWS edition B that is not, and a SAVED item S leave
        // A and S.
        if (!availableEditions.contains(edition)) {
          itr.remove();
        }
      }

      // The builder's item list is cleared and refilled from the pruned copy; storePinned then
      // replaces this account's Pinned entry in prefs.
      pinnedBuilder.copyOnWrite();
      ((DotsClient$Pinned) pinnedBuilder.instance).item_ = DotsClient$Pinned.emptyProtobufList();
      pinnedBuilder.addAllItem$ar$ds(pinnedItems);
      pinner.storePinned(pinnedAcctsBuilder, (DotsClient$Pinned) pinnedBuilder.build());
    }
  }

  public AvailableCallback(DefaultPinner pinner, Account account,
      EnumSet<DotsClient$EditionProto$EditionType> filterTypes) {
    this.pinner = pinner;
    this.account = account;
    this.filterTypes = filterTypes;
  }
}
