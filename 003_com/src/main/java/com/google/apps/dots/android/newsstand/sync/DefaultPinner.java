/*
 * Keeps pin records for all accounts in one PinnedAccounts proto held in global preferences. Each
 * account has a Pinned message of PinnedItems, each carrying an edition, pin id, pinned state,
 * optional variant, snapshot id and sync data. The mutating methods follow one sequence under
 * lock: take a builder from the stored PinnedAccounts, find or start the account's Pinned through
 * getPinned, edit its items, and write everything back with storePinned. A new pin id is always
 * one above the shared highestPinId counter. A LibraryV4Observer registered on the active
 * account's library prunes pins the library no longer holds, and globalUnpin hands the current pin
 * map to the disk cache.
 */
package com.google.apps.dots.android.newsstand.sync;

import android.accounts.Account;
import android.util.SparseIntArray;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.auth.AccountNameManager;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.DiskCacheProvider;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier$UriEventObserver;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$Pinned;
import com.google.apps.dots.proto.DotsClient$Pinned$Builder;
import com.google.apps.dots.proto.DotsClient$Pinned$PinnedItem;
import com.google.apps.dots.proto.DotsClient$Pinned$PinnedItem$Builder;
import com.google.apps.dots.proto.DotsClient$Pinned$PinnedItem$PinnedState;
import com.google.apps.dots.proto.DotsClient$Pinned$PinnedItem$PinnedVariant;
import com.google.apps.dots.proto.DotsClient$PinnedAccounts;
import com.google.apps.dots.proto.DotsClient$PinnedAccounts$Builder;
import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Default implementation of Pinner.
 */
public final class DefaultPinner implements Pinner {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/newsstand/sync/DefaultPinner");

  /**
   * One day in milliseconds (86,400,000); a debounced globalUnpin called within this time of the
   * last one does nothing.
   */
  private static final long GLOBAL_UNPIN_DEBOUNCE_TIME = TimeUnit.DAYS.toMillis(1);
  private final DiskCacheProvider diskCacheProvider;
  public final Preferences prefs;
  private final AccountNameManager accountNameManager;
  public final ServerUris serverUris;
  private final UriEventNotifier eventNotifier;
  private final DatabaseConstants$NSStoreUris nsStoreUris;
  /**
   * Runs on the main-thread executor and is registered on one account's library URI at a time.
   */
  private final UriEventNotifier$UriEventObserver libraryV4Observer;
  private static final Logd LOGD = Logd.get(DefaultPinner.class);
  /**
   * The account whose library the observer is registered for; it changes only in setAccount, which
   * requires the main thread.
   */
  private Account activeAccount;

  // lock protects reads and writes to the Pinned proto in Prefs.
  public final Object lock = new Object();

  public DefaultPinner(DiskCacheProvider diskCacheProvider,
      UriEventNotifier eventNotifier,
      Preferences prefs, AccountNameManager accountNameManager,
      ServerUris serverUris, DatabaseConstants$NSStoreUris nsStoreUris) {
    this.diskCacheProvider = diskCacheProvider;
    this.prefs = prefs;
    this.accountNameManager = accountNameManager;
    this.serverUris = serverUris;
    this.eventNotifier = eventNotifier;
    this.nsStoreUris = nsStoreUris;
    this.libraryV4Observer = new LibraryV4Observer(this, AsyncUtil.mainThreadExecutor);
    // When prefs already hold an account the observer is registered at once; with none,
    // registration waits for setAccount.
    activeAccount = prefs.getAccount();
    register();
  }


  @Override
  public List<DotsClient$Pinned$PinnedItem> getAllPinnedItems(Account account) {
    DotsClient$Pinned pinned = loadPinned(account);
    List<DotsClient$Pinned$PinnedItem> items = Lists.newArrayListWithCapacity(pinned.item_.size());
    for (DotsClient$Pinned$PinnedItem pinnedItem
        : pinned.item_) {
      // Items lacking a pin state pass this test, and items whose state isn't one of the pinned
      // states are left out.
      if (isPinned$ar$ds$9e1a0bb3_0(pinnedItem)) {
        items.add(pinnedItem);
      }
    }
    return items;
  }

  @Override
  public DotsClient$Pinned loadPinned(Account account) {
    synchronized (lock) {
      return getPinned(
          (DotsClient$PinnedAccounts$Builder) prefs.global().getPinnedAccounts().toBuilder(),
          account);
    }
  }

  /**
   * Maps pin id to snapshot id over the pinned items of every account, reading prefs directly
   * without taking the lock. An item with no snapshot id contributes the int field's default of 0.
   */
  public SparseIntArray getAllPins() {
    SparseIntArray pins = new SparseIntArray();
    for (DotsClient$Pinned pinned
        : (Internal$ProtobufList<DotsClient$Pinned>) prefs.global().getPinnedAccounts().pinned_) {
      for (DotsClient$Pinned$PinnedItem pinnedItem
          : pinned.item_) {
        if (isPinned$ar$ds$9e1a0bb3_0(pinnedItem)) {
          pins.put(pinnedItem.pinId_, pinnedItem.snapshotId_);
        }
      }
    }
    // Always include an entry for pin id -1.
    pins.put(-1, 0);
    return pins;
  }

  @Override
  public Integer getPinId(Account account, Edition edition) {
    // Pins are recorded for the owning edition, so a lookup by a derived edition finds its owner's
    // item.
    DotsClient$Pinned$PinnedItem pinnedItem = getPinnedItem(account, edition.getOwningEdition());
    if (pinnedItem == null) return null;
    return pinnedItem.pinId_;
  }

  /**
   * Returns the account's Pinned from the given builder, matched on the account's original name.
   * When no entry matches, it returns a new Pinned carrying only that name, without adding it to
   * the builder; the caller's later storePinned appends it. Every caller shown calls this under
   * lock.
   */
  public DotsClient$Pinned getPinned(DotsClient$PinnedAccounts$Builder pinnedAcctsBuilder,
      Account account) {
    for (DotsClient$Pinned pinned : (List<DotsClient$Pinned>) Collections.unmodifiableList(
        ((DotsClient$PinnedAccounts) pinnedAcctsBuilder.instance).pinned_)) {
      if (Objects.equal(accountNameManager.getOriginalName(account), pinned.account_)) {
        return pinned;
      }
    }

    DotsClient$Pinned$Builder pinnedBuilder =
        (DotsClient$Pinned$Builder) DotsClient$Pinned.DEFAULT_INSTANCE.createBuilder();
    String originalName = accountNameManager.getOriginalName(account);
    pinnedBuilder.copyOnWrite();
    DotsClient$Pinned newPinned = (DotsClient$Pinned) pinnedBuilder.instance;
    // Throws NullPointerException when the account has no original name, since the proto field
    // can't hold null.
    originalName.getClass();
    newPinned.bitField0_ |= 1;
    newPinned.account_ = originalName;
    DotsClient$Pinned pinned = (DotsClient$Pinned) pinnedBuilder.build();
    prefs.global().setPinnedAccounts((DotsClient$PinnedAccounts) pinnedAcctsBuilder.build());
    return pinned;
  }

  /**
   * Finds the item in local storage for the given account and edition, if one exists. Clients
   * should be careful to check the state of the pin, as the returned item may be in any state.
   * @return the PinnedItem matching the given account and edition, or null if one isn't found.
   */
  protected DotsClient$Pinned$PinnedItem getPinnedItem(Account account, Edition edition) {
    synchronized (lock) {
      for (DotsClient$Pinned$PinnedItem pinnedItem
          : getPinned(
              (DotsClient$PinnedAccounts$Builder) prefs.global().getPinnedAccounts().toBuilder(),
              account).item_) {
        if (isForEdition(pinnedItem, edition)) return pinnedItem;
      }
    }
    return null;
  }

  @Override
  public int getPinnedVariant(Account account, Edition edition) {
    // An item is pinned for its owning edition.
    edition = edition.getOwningEdition();
    DotsClient$Pinned$PinnedItem pinnedItem = getPinnedItem(account, edition);
    // No item for the edition gives 0.
    if (pinnedItem == null) return 0;
    int pinnedVariant = DotsClient$Pinned$PinnedItem$PinnedVariant.forNumber$ar$edu$a1a6c7fc_0(
        pinnedItem.pinnedVariant_);
    // An unknown variant counts as the default one.
    return pinnedVariant == 0
        ? 1
        : pinnedVariant;
  }

  @Override
  public Integer getSnapshotId(Account account, Edition edition) {
    DotsClient$Pinned$PinnedItem pinnedItem = getPinnedItem(account, edition.getOwningEdition());
    // Bit 4 marks snapshotId as set. markSynced sets it, and unpin and unpinAll clear it, so an
    // edition unpinned since its last sync yields null.
    if (pinnedItem != null && (pinnedItem.bitField0_ & 4) != 0) {
      return pinnedItem.snapshotId_;
    }
    return null;
  }

  @Override
  public void globalUnpin(boolean debounce) throws IOException {
    long lastUnpin = prefs.global().getLastGlobalUnpin();
    // Example: with debounce true and the last run 10 hours ago, 36,000,000 < 86,400,000, so the
    // call returns at once. With debounce false the call always proceeds.
    if (debounce && (System.currentTimeMillis() - lastUnpin) < GLOBAL_UNPIN_DEBOUNCE_TIME) {
      return;
    }
    DotsClient$PinnedAccounts$Builder pinnedAccountBuilder =
        (DotsClient$PinnedAccounts$Builder) prefs.global().getPinnedAccounts().toBuilder();
    Set<String> currentAccounts;
    // The name map's values are copied under its own lock, so the membership test below reads a
    // stable set.
    synchronized (accountNameManager.nameMapLock) {
      currentAccounts = new HashSet<>(accountNameManager.nameMap.values());
    }
    List<DotsClient$Pinned> validPinned = Lists.newArrayList();
    for (DotsClient$Pinned pinned : (List<DotsClient$Pinned>) Collections.unmodifiableList(
        ((DotsClient$PinnedAccounts) pinnedAccountBuilder.instance).pinned_)) {
      String accountName = pinned.account_;
      if (!currentAccounts.contains(accountName)) {
        LOGD.li("Pinned account %s no longer valid. Removing.", accountName);
        continue;
      }
      validPinned.add(pinned);
    }
    // Only a size difference triggers the rewrite, so prefs are written only when some account was
    // dropped.
    if (validPinned.size()
        != ((DotsClient$PinnedAccounts) pinnedAccountBuilder.instance).pinned_.size()) {
      // There was a pinned item account that is no longer current. Clean it up.
      pinnedAccountBuilder.copyOnWrite();
      ((DotsClient$PinnedAccounts) pinnedAccountBuilder.instance).pinned_ =
          DotsClient$PinnedAccounts.emptyProtobufList();
      pinnedAccountBuilder.copyOnWrite();
      DotsClient$PinnedAccounts pinnedAccounts =
          (DotsClient$PinnedAccounts) pinnedAccountBuilder.instance;
      pinnedAccounts.ensurePinnedIsMutable();
      AbstractMessageLite.addAll(validPinned, pinnedAccounts.pinned_);
      prefs.global().setPinnedAccounts((DotsClient$PinnedAccounts) pinnedAccountBuilder.build());
    }
    // Both branches call getAllPins, which reads prefs after any pruned list was written. The V2
    // cache is called once per current account name; the other path calls it once with a null
    // account.
    if (diskCacheProvider.usingV2DiskCache()) {
      for (String accountName : (Set<String>) accountNameManager.getCurrentNames()) {
        Account account = AccountUtil.googleAccountFromName(accountName);
        diskCacheProvider.getDiskCache().unpinAll$ar$ds(account, getAllPins());
      }
    } else {
      diskCacheProvider.getDiskCache().unpinAll$ar$ds(null, getAllPins());
    }
    // The time is recorded only after the disk cache calls return, so an exception keeps the old
    // time and the next debounced call runs again.
    prefs.global().setLastGlobalUnpin(System.currentTimeMillis());
  }

  @Override
  public boolean isPinned(Account account, Edition baseEdition) {
    DotsClient$Pinned$PinnedItem pinnedItem =
        getPinnedItem(account, baseEdition.getOwningEdition());
    return pinnedItem != null && isPinned$ar$ds$9e1a0bb3_0(pinnedItem);
  }

  @Override
  public void markFailed(Account account, Edition edition, float lastSyncProgressAtFailure) {
    // Rejects a non-pinnable edition type with IllegalArgumentException before the lock is taken.
    checkPinnable(edition);
    synchronized (lock) {
      DotsClient$PinnedAccounts$Builder pinnedAcctsBuilder =
          (DotsClient$PinnedAccounts$Builder) prefs.global().getPinnedAccounts().toBuilder();
      DotsClient$Pinned$Builder pinnedBuilder =
          (DotsClient$Pinned$Builder) getPinned(pinnedAcctsBuilder, account).toBuilder();

      // Only the first item for the edition is updated. With no such item, the account's Pinned is
      // still stored, unchanged.
      for (int i = 0; i < ((DotsClient$Pinned) pinnedBuilder.instance).item_.size(); i++) {
        DotsClient$Pinned$PinnedItem pinnedItem = pinnedBuilder.getItem(i);
        if (!isForEdition(pinnedItem, edition)) continue;
        DotsClient$Pinned$PinnedItem$Builder pinnedItemBuilder =
            (DotsClient$Pinned$PinnedItem$Builder) pinnedItem.toBuilder();
        pinnedItemBuilder.copyOnWrite();
        DotsClient$Pinned$PinnedItem updatedItem =
            (DotsClient$Pinned$PinnedItem) pinnedItemBuilder.instance;
        // Bit 0x20 marks the failure progress as set, and markSynced clears both. The cast below
        // truncates toward zero, so 42.9 stores 42.
        updatedItem.bitField0_ |= 0x20;
        // The message keeps the progress as a whole number.
        updatedItem.lastSyncProgressAtFailure_ = (int) lastSyncProgressAtFailure;
        pinnedBuilder.setItem$ar$ds(i, pinnedItemBuilder);
        break;
      }
      storePinned(pinnedAcctsBuilder, (DotsClient$Pinned) pinnedBuilder.build());
    }
  }

  @Override
  public void markSynced(Account account, Edition edition, int snapshotId) {
    checkPinnable(edition);
    synchronized (lock) {
      DotsClient$PinnedAccounts$Builder pinnedAcctsBuilder =
          (DotsClient$PinnedAccounts$Builder) prefs.global().getPinnedAccounts().toBuilder();
      DotsClient$Pinned$Builder pinnedBuilder =
          (DotsClient$Pinned$Builder) getPinned(pinnedAcctsBuilder, account).toBuilder();
      for (int i = 0; i < ((DotsClient$Pinned) pinnedBuilder.instance).item_.size(); i++) {
        DotsClient$Pinned$PinnedItem pinnedItem = pinnedBuilder.getItem(i);
        if (!isForEdition(pinnedItem, edition)) continue;
        DotsClient$Pinned$PinnedItem$Builder pinnedItemBuilder =
            (DotsClient$Pinned$PinnedItem$Builder) pinnedItem.toBuilder();
        // Records the sync time, sets the snapshot id with its presence bit 4, and clears the
        // failure progress, so a failure from an earlier attempt no longer shows.
        long currentTimeMillis = System.currentTimeMillis();
        pinnedItemBuilder.copyOnWrite();
        DotsClient$Pinned$PinnedItem updatedItem =
            (DotsClient$Pinned$PinnedItem) pinnedItemBuilder.instance;
        updatedItem.bitField0_ |= 2;
        updatedItem.lastSynced_ = currentTimeMillis;
        updatedItem.bitField0_ |= 4;
        updatedItem.snapshotId_ = snapshotId;
        // Clear the progress recorded at the last failure.
        updatedItem.bitField0_ &= ~0x20;
        updatedItem.lastSyncProgressAtFailure_ = 0;
        pinnedBuilder.setItem$ar$ds(i, pinnedItemBuilder);
        break;
      }
      storePinned(pinnedAcctsBuilder, (DotsClient$Pinned) pinnedBuilder.build());
    }
  }

  @Override
  public void setAccount(Account account) {
    // Requires the main thread, which keeps activeAccount and the observer registration on one
    // thread.
    AsyncUtil.checkMainThread();
    if (!Objects.equal(account, activeAccount)) {
      // Only switch if the account changes
      if (activeAccount != null) {
        // The old registration is removed with the same URI it was added under, built from the old
        // account, before activeAccount changes.
        eventNotifier.unregisterObserver(nsStoreUris.contentUri(
            ProtoEnum$LinkType.COLLECTION_ROOT,
            serverUris.getMyLibraryV4(activeAccount)),
            libraryV4Observer);
      }
      activeAccount = account;
      register();
    }
  }

  /**
   * Replaces the entry whose account name equals the given Pinned's, or appends the Pinned when
   * none does. It then writes the whole PinnedAccounts to prefs, including any highestPinId change
   * made on the same builder. Callers pass the builder they read under the lock, so both changes
   * land in one write.
   */
  public void storePinned(DotsClient$PinnedAccounts$Builder pinnedAcctsBuilder,
      DotsClient$Pinned pinned) {
    boolean inserted = false;
    for (int i = 0;
        i < ((DotsClient$PinnedAccounts) pinnedAcctsBuilder.instance).pinned_.size(); i++) {
      DotsClient$Pinned acctPinned = (DotsClient$Pinned)
          ((DotsClient$PinnedAccounts) pinnedAcctsBuilder.instance).pinned_.get(i);
      if (Objects.equal(acctPinned.account_, pinned.account_)) {
        pinnedAcctsBuilder.copyOnWrite();
        DotsClient$PinnedAccounts pinnedAccounts =
            (DotsClient$PinnedAccounts) pinnedAcctsBuilder.instance;
        // A null Pinned throws NullPointerException here, before the list is changed.
        pinned.getClass();
        pinnedAccounts.ensurePinnedIsMutable();
        pinnedAccounts.pinned_.set(i, pinned);
        inserted = true;
        break;
      }
    }
    if (!inserted) {
      pinnedAcctsBuilder.copyOnWrite();
      DotsClient$PinnedAccounts pinnedAccounts =
          (DotsClient$PinnedAccounts) pinnedAcctsBuilder.instance;
      pinned.getClass();
      pinnedAccounts.ensurePinnedIsMutable();
      pinnedAccounts.pinned_.add(pinned);
    }
    prefs.global().setPinnedAccounts((DotsClient$PinnedAccounts) pinnedAcctsBuilder.build());
  }

  @Override
  public void pin(Account account, Edition edition) {
    // Pins as a user pin with no variant, so an existing item's variant stays as it was.
    pin(account, edition, null, true);
  }

  /**
   * Marks the edition's item pinned (state 2 by the user, 4 by the program) and sets its variant
   * when one is given; an edition with no item gets a new one with the next pin id, as unpin makes
   * it.
   */
  @Override
  public void pin(Account account, Edition edition,
      DotsClient$Pinned$PinnedItem$PinnedVariant variant, boolean userPinned) {
    checkPinnable(edition);
    synchronized (lock) {
      DotsClient$PinnedAccounts$Builder pinnedAcctsBuilder =
          (DotsClient$PinnedAccounts$Builder) prefs.global().getPinnedAccounts().toBuilder();
      DotsClient$Pinned$Builder pinnedBuilder =
          (DotsClient$Pinned$Builder) getPinned(pinnedAcctsBuilder, account).toBuilder();
      // Holds the index of the edition's existing item, or -1 when a new item must be made.
      int index = -1;
      for (int i = 0; i < ((DotsClient$Pinned) pinnedBuilder.instance).item_.size(); i++) {
        if (isForEdition(pinnedBuilder.getItem(i), edition)) {
          index = i;
          break;
        }
      }
      DotsClient$Pinned$PinnedItem$Builder pinnedItemBuilder;
      if (index >= 0) {
        pinnedItemBuilder =
            (DotsClient$Pinned$PinnedItem$Builder) pinnedBuilder.getItem(index).toBuilder();
      } else {
        pinnedItemBuilder = (DotsClient$Pinned$PinnedItem$Builder)
            DotsClient$Pinned$PinnedItem.DEFAULT_INSTANCE.createBuilder();
        // Example: with highestPinId 7 the new item gets pin id 8 and the counter becomes 8. An
        // existing item keeps its id.
        int newId = ((DotsClient$PinnedAccounts) pinnedAcctsBuilder.instance).highestPinId_ + 1;
        pinnedAcctsBuilder.copyOnWrite();
        DotsClient$PinnedAccounts pinnedAccounts =
            (DotsClient$PinnedAccounts) pinnedAcctsBuilder.instance;
        pinnedAccounts.bitField0_ |= 1;
        pinnedAccounts.highestPinId_ = newId;
        pinnedItemBuilder.copyOnWrite();
        DotsClient$Pinned$PinnedItem newItem =
            (DotsClient$Pinned$PinnedItem) pinnedItemBuilder.instance;
        newItem.edition_ = edition.editionProto;
        // Bit 1 marks the edition as set and bit 8 marks the pin id.
        newItem.bitField0_ |= 1 | 8;
        newItem.pinId_ = newId;
      }
      pinnedItemBuilder.copyOnWrite();
      DotsClient$Pinned$PinnedItem item = (DotsClient$Pinned$PinnedItem) pinnedItemBuilder.instance;
      // The state is written to new and existing items alike. Bit 0x80 marks it present, and
      // isPinned and isUnpinnable test that bit first.
      item.pinnedState_ = userPinned ? 2 : 4;
      item.bitField0_ |= 0x80;
      if (variant != null) {
        // Bit 0x10 marks pinnedVariant as set.
        item.pinnedVariant_ = variant.value;
        item.bitField0_ |= 0x10;
      }
      // A new item is appended at the end of the list.
      if (index >= 0) {
        pinnedBuilder.setItem$ar$ds(index, pinnedItemBuilder);
      } else {
        pinnedBuilder.addAllItem$ar$ds(
            Collections.singletonList((DotsClient$Pinned$PinnedItem) pinnedItemBuilder.build()));
      }
      storePinned(pinnedAcctsBuilder, (DotsClient$Pinned) pinnedBuilder.build());
    }
  }

  @Override
  public void unpin(Account account, Edition edition) {
    checkPinnable(edition);
    synchronized (lock) {
      DotsClient$PinnedAccounts$Builder pinnedAcctsBuilder =
          (DotsClient$PinnedAccounts$Builder) prefs.global().getPinnedAccounts().toBuilder();
      DotsClient$Pinned$Builder pinnedBuilder =
          (DotsClient$Pinned$Builder) getPinned(pinnedAcctsBuilder, account).toBuilder();
      List<DotsClient$Pinned$PinnedItem> pinnedList = Lists.newArrayList(
          Collections.unmodifiableList(((DotsClient$Pinned) pinnedBuilder.instance).item_));
      boolean found = false;
      // Attempt to find the already pinned item.
      for (int i = 0; i < pinnedList.size(); i++) {
        DotsClient$Pinned$PinnedItem pinnedItem = pinnedList.get(i);
        if (!isForEdition(pinnedItem, edition)) continue;
        found = true;
        // For editions other than SAVED, an item that isUnpinnable rejects is left untouched.
        // Because found is already true, no new item is made either, and the items are stored
        // unchanged.
        if (edition.getType() != DotsClient$EditionProto$EditionType.SAVED
            && !isUnpinnable(pinnedItem)) {
          continue;
        }
        DotsClient$Pinned$PinnedItem$Builder pinnedItemBuilder =
            (DotsClient$Pinned$PinnedItem$Builder) pinnedItem.toBuilder();
        pinnedItemBuilder.copyOnWrite();
        DotsClient$Pinned$PinnedItem updatedItem =
            (DotsClient$Pinned$PinnedItem) pinnedItemBuilder.instance;
        // Sets state 3 with presence bit 0x80, the same state that unpinAll writes.
        updatedItem.pinnedState_ = 3;
        updatedItem.bitField0_ |= 0x80;
        // Drop the snapshot id.
        updatedItem.bitField0_ &= ~4;
        updatedItem.snapshotId_ = 0;
        pinnedList.set(i, (DotsClient$Pinned$PinnedItem) pinnedItemBuilder.build());
        break;
      }
      // An edition that was never pinned still gets an item, with a fresh pin id from the shared
      // counter and state 3, so the unpin is recorded.
      if (!found) {
        // Didn't find a PinnedItem for this edition - create one
        DotsClient$Pinned$PinnedItem$Builder pinnedItemBuilder =
            (DotsClient$Pinned$PinnedItem$Builder)
                DotsClient$Pinned$PinnedItem.DEFAULT_INSTANCE.createBuilder();
        DotsClient$EditionProto editionProto = edition.editionProto;
        pinnedItemBuilder.copyOnWrite();
        DotsClient$Pinned$PinnedItem newItem =
            (DotsClient$Pinned$PinnedItem) pinnedItemBuilder.instance;
        // A null edition proto throws NullPointerException here.
        editionProto.getClass();
        newItem.edition_ = editionProto;
        newItem.bitField0_ |= 1;
        int newId = ((DotsClient$PinnedAccounts) pinnedAcctsBuilder.instance).highestPinId_ + 1;
        pinnedAcctsBuilder.copyOnWrite();
        DotsClient$PinnedAccounts pinnedAccounts =
            (DotsClient$PinnedAccounts) pinnedAcctsBuilder.instance;
        pinnedAccounts.bitField0_ |= 1;
        pinnedAccounts.highestPinId_ = newId;
        pinnedItemBuilder.copyOnWrite();
        newItem = (DotsClient$Pinned$PinnedItem) pinnedItemBuilder.instance;
        newItem.bitField0_ |= 8;
        newItem.pinId_ = newId;
        Preconditions.checkArgument(
            true, "Should never be creating pinnedItems with state NEVER_PINNED! appId: %s",
            new Object[]{"CAAiCENBa1NBQ2dBUAE"});
        pinnedItemBuilder.copyOnWrite();
        newItem = (DotsClient$Pinned$PinnedItem) pinnedItemBuilder.instance;
        newItem.pinnedState_ = 3;
        newItem.bitField0_ |= 0x80;
        pinnedList.add((DotsClient$Pinned$PinnedItem) pinnedItemBuilder.build());
      }
      // The builder's items are replaced wholesale from the edited copy before storing.
      pinnedBuilder.copyOnWrite();
      ((DotsClient$Pinned) pinnedBuilder.instance).item_ = DotsClient$Pinned.emptyProtobufList();
      pinnedBuilder.addAllItem$ar$ds(pinnedList);
      storePinned(pinnedAcctsBuilder, (DotsClient$Pinned) pinnedBuilder.build());
    }
  }

  @Override
  public void unpinAll(Account account, Predicate filter) {
    synchronized (lock) {
      DotsClient$PinnedAccounts$Builder pinnedAcctsBuilder =
          (DotsClient$PinnedAccounts$Builder) prefs.global().getPinnedAccounts().toBuilder();
      DotsClient$Pinned$Builder pinnedBuilder =
          (DotsClient$Pinned$Builder) getPinned(pinnedAcctsBuilder, account).toBuilder();
      for (int i = 0; i < ((DotsClient$Pinned) pinnedBuilder.instance).item_.size(); i++) {
        DotsClient$Pinned$PinnedItem pinnedItem = pinnedBuilder.getItem(i);
        // Items that isUnpinnable rejects are skipped first. Items without an edition skip the
        // filter and are unpinned; items with one are unpinned only when the filter accepts their
        // EditionProto.
        if (!isUnpinnable(pinnedItem)) continue;
        if ((pinnedItem.bitField0_ & 1) != 0 && !filter.apply(pinnedItem.edition_ == null
            ? DotsClient$EditionProto.DEFAULT_INSTANCE
            : pinnedItem.edition_)) continue;
        logger.atInfo().withInjectedLogSite(
            "com/google/apps/dots/android/newsstand/sync/DefaultPinner", "unpinAll", 431,
            "DefaultPinner.java").log("Unpinned item: %s", pinnedItem);
        DotsClient$Pinned$PinnedItem$Builder pinnedItemBuilder =
            (DotsClient$Pinned$PinnedItem$Builder) pinnedItem.toBuilder();
        pinnedItemBuilder.copyOnWrite();
        DotsClient$Pinned$PinnedItem updatedItem =
            (DotsClient$Pinned$PinnedItem) pinnedItemBuilder.instance;
        // Writes the same unpinned state as unpin, and changes every matching item rather than
        // just the first.
        updatedItem.pinnedState_ = 3;
        updatedItem.bitField0_ |= 0x80;
        // Drop the snapshot id.
        updatedItem.bitField0_ &= ~4;
        updatedItem.snapshotId_ = 0;
        pinnedBuilder.setItem$ar$ds(i, pinnedItemBuilder);
      }
      storePinned(pinnedAcctsBuilder, (DotsClient$Pinned) pinnedBuilder.build());
    }
  }

  @Override
  public void upgradePinsWithState(Account account) {
    synchronized (lock) {
      DotsClient$PinnedAccounts$Builder pinnedAcctsBuilder =
          (DotsClient$PinnedAccounts$Builder) prefs.global().getPinnedAccounts().toBuilder();
      DotsClient$Pinned$Builder pinnedBuilder =
          (DotsClient$Pinned$Builder) getPinned(pinnedAcctsBuilder, account).toBuilder();
      for (int i = 0; i < ((DotsClient$Pinned) pinnedBuilder.instance).item_.size(); i++) {
        DotsClient$Pinned$PinnedItem pinnedItem = pinnedBuilder.getItem(i);
        if ((pinnedItem.bitField0_ & 0x80) != 0) {
          continue;
        }
        DotsClient$Pinned$PinnedItem$Builder pinnedItemBuilder =
            (DotsClient$Pinned$PinnedItem$Builder) pinnedItem.toBuilder();
        pinnedItemBuilder.copyOnWrite();
        DotsClient$Pinned$PinnedItem updatedItem =
            (DotsClient$Pinned$PinnedItem) pinnedItemBuilder.instance;
        updatedItem.pinnedState_ = 2;
        updatedItem.bitField0_ |= 0x80;
        pinnedBuilder.setItem$ar$ds(i, pinnedItemBuilder);
      }
      storePinned(pinnedAcctsBuilder, (DotsClient$Pinned) pinnedBuilder.build());
    }
  }

  /**
   * True only when the item has an edition set and that edition, rebuilt from its proto, equals
   * the given one.
   */
  private static boolean isForEdition(DotsClient$Pinned$PinnedItem pinnedItem, Edition edition) {
    return (pinnedItem.bitField0_ & 1) != 0
        && Objects.equal(edition, EditionUtil.fromProto(pinnedItem.edition_ == null
            ? DotsClient$EditionProto.DEFAULT_INSTANCE
            : pinnedItem.edition_));
  }

  /**
   * Used by pin, unpin, markFailed and markSynced; unpinAll and upgradePinsWithState act on items
   * without this check.
   */
  private static final void checkPinnable(Edition edition) {
    if (!Pinner.PINNABLE_EDITION_TYPES.contains(edition.getType())) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Watches the collection-root URI of the active account's v4 library, and does nothing when no
   * account is set.
   */
  private final void register() {
    if (activeAccount != null) {
      eventNotifier.registerObserver(nsStoreUris.contentUri(
          ProtoEnum$LinkType.COLLECTION_ROOT,
          serverUris.getMyLibraryV4(activeAccount)),
          libraryV4Observer);
    }
  }

  /**
   * Returns true if the item has no pin state, or if its pin state counts as pinned.
   */
  public static boolean isPinned$ar$ds$9e1a0bb3_0(DotsClient$Pinned$PinnedItem pinnedItem) {
    // Bit 0x80 marks pinnedState as set; when it is clear, the item counts as pinned.
    if ((pinnedItem.bitField0_ & 0x80) != 0) {
      int state = DotsClient$Pinned$PinnedItem$PinnedState.forNumber$ar$edu$132d3024_0(
          pinnedItem.pinnedState_);
      if (state == 0) {
        // An unknown state counts as the default one.
        state = 1;
      }
      // Only mapped states 5, 3 and 7 count as pinned.
      return state == 5 || state == 3 || state == 7;
    }

    return true;
  }

  /**
   * With the state bit set, an unknown state is read as 1, and mapped states 6, 4 and 2 make the
   * item not unpinnable. The final check reads the state whether or not the bit is set: a mapped
   * state of 7 is never unpinnable, and any other state is.
   */
  private static boolean isUnpinnable(DotsClient$Pinned$PinnedItem pinnedItem) {
    boolean hasPinnedState = (pinnedItem.bitField0_ & 0x80) != 0;
    if (hasPinnedState) {
      int state = DotsClient$Pinned$PinnedItem$PinnedState.forNumber$ar$edu$132d3024_0(
          pinnedItem.pinnedState_);
      if (state == 0) {
        state = 1;
      }
      if (state == 6 || state == 4) {
        return false;
      }
    }
    if (hasPinnedState) {
      int state = DotsClient$Pinned$PinnedItem$PinnedState.forNumber$ar$edu$132d3024_0(
          pinnedItem.pinnedState_);
      if (state == 2) {
        return false;
      }
    }
    int state = DotsClient$Pinned$PinnedItem$PinnedState.forNumber$ar$edu$132d3024_0(
        pinnedItem.pinnedState_);
    return state != 7;
  }
}
