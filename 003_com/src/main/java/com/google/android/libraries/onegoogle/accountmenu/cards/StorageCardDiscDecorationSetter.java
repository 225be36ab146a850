/*
 * Keeps a storage badge on the selected account disc in step with a storage card's live storage
 * state, and remembers per account which state's badge the user has already dismissed by clicking.
 * The constructor loads every stored dismissal record from a shared Room database into an
 * in-memory map on the background executor. updateDecorationsForAccount then attaches a fresh
 * observer to the current card's storage LiveData. Each state change either drops a stale record
 * or keeps the badge hidden, then publishes badge content. A disc click records a dismissal in the
 * map and persists it in the background.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.arch.lifecycle.Observer;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.CursorUtil;
import android.content.Context;
import android.database.Cursor;
import android.os.SystemClock;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.account.disc.BadgeContent;
import com.google.android.libraries.onegoogle.accountmenu.cards.db.CardsDatabase;
import com.google.android.libraries.onegoogle.accountmenu.cards.db.StorageCardDecorationState;
import com.google.android.libraries.onegoogle.accountmenu.cards.db.StorageCardDecorationStateDao_Impl;
import com.google.android.libraries.onegoogle.accountmenu.cards.states.StorageState;
import com.google.android.libraries.onegoogle.common.LiveDataHelper;
import com.google.common.base.Optional;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A {@link DecorationContentSetter} that shows a storage badge on the selected account disc and
 * removes it once the disc has been clicked.
 */
final class StorageCardDiscDecorationSetter<AccountT>
    extends DecorationContentSetter<AccountT> {

  /**
   * Dismissal records keyed by account identifier. The constructor's background task writes this
   * map while the click handler and observer read and change it on other threads, hence the
   * concurrent map. It stays empty until that task has read the whole table.
   */
  public final Map<String, StorageCardDecorationState> consumedAccountBadgeStateMap =
      new ConcurrentHashMap<>();

  private final DynamicCardRetriever<AccountT, ? extends StorageCard> cardRetriever;
  public final CardsDatabase cardsDatabase;

  /**
   * Card and observer last attached by updateDecorationsForAccount; both are null until its first
   * call.
   */
  private StorageCard card;
  private StorageStateObserver storageStateObserver;

  public StorageCardDiscDecorationSetter(
      DynamicCardRetriever<AccountT, ? extends StorageCard> cardRetriever,
      Context context,
      AccountConverter<AccountT> accountConverter,
      Executor backgroundExecutor) {
    super(accountConverter, backgroundExecutor);
    // The database is created once and shared.
    if (CardsDatabase.instance == null) {
      // Double-checked locking: the class lock lets only one thread build the database when
      // several setters are constructed at once, and the inner null check skips building if
      // another thread finished first.
      synchronized (CardsDatabase.class) {
        if (CardsDatabase.instance == null) {
          // With fallbackToDestructiveMigrationFrom(2), Room drops and recreates the tables of a
          // database found at schema version 2 instead of migrating it.
          CardsDatabase.instance = (CardsDatabase)
              Room.databaseBuilder(
                      context.getApplicationContext(), CardsDatabase.class, "og_cards.db")
                  .fallbackToDestructiveMigrationFrom(2)
                  .build();
        }
      }
    }
    this.cardsDatabase = CardsDatabase.instance;
    this.cardRetriever = cardRetriever;
    backgroundExecutor.execute(
        () -> {
          // Read the stored states in the background upon construction and cache them in
          // consumedAccountBadgeStateMap.
          StorageCardDecorationStateDao_Impl dao =
              (StorageCardDecorationStateDao_Impl) cardsDatabase.storageCardDecorationStateDao();
          RoomSQLiteQuery query =
              RoomSQLiteQuery.acquire("SELECT * FROM StorageCardDecorationState", 0);
          // Room's guard against running this blocking query inside a suspending transaction.
          dao.__db.assertNotSuspendingTransaction();
          Cursor cursor = dao.__db.query(query);
          List<StorageCardDecorationState> storedStates;
          try {
            int accountIdentifierIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "accountIdentifier");
            int storageStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storageState");
            int lastDecorationConsumedTimeIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "lastDecorationConsumedTime");
            int totalTimesConsumedIndex =
                CursorUtil.getColumnIndexOrThrow(cursor, "totalTimesConsumed");
            // Presizes the list to the cursor's row count.
            storedStates = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
              String accountIdentifier =
                  cursor.isNull(accountIdentifierIndex)
                      ? null
                      : cursor.getString(accountIdentifierIndex);
              String storageStateName =
                  cursor.isNull(storageStateIndex) ? null : cursor.getString(storageStateIndex);
              StorageCardDecorationState.Builder stateBuilder =
                  StorageCardDecorationState.builder();
              // The storage state is stored as its enum constant name and rebuilt with valueOf.
              // Time and count are read as primitives.
              stateBuilder
                  .setAccountIdentifier(accountIdentifier)
                  .setStorageState(StorageState.valueOf(storageStateName))
                  .setLastDecorationConsumedTime(cursor.getLong(lastDecorationConsumedTimeIndex))
                  .setTotalTimesConsumed(cursor.getInt(totalTimesConsumedIndex));
              storedStates.add(stateBuilder.build());
            }
          } finally {
            // Runs even if a column lookup throws, so the cursor is closed and the query returned
            // to Room's pool.
            cursor.close();
            query.release();
          }
          // put replaces earlier entries, so the last row read for an account identifier wins.
          for (StorageCardDecorationState storedState : storedStates) {
            consumedAccountBadgeStateMap.put(storedState.accountIdentifier(), storedState);
          }
        });
  }

  @Override
  public final void updateDecorationsForAccount(AccountT account) {
    // Detaches the previous observer; observeForever has no lifecycle, so without this the old
    // observer would keep publishing badges for the previously selected account.
    if (card != null && storageStateObserver != null) {
      card.storageStateData.removeObserver(storageStateObserver);
    }
    card = cardRetriever.get();
    // A new observer starts with a null state, so the first non-null value it receives is never
    // skipped as a repeat.
    storageStateObserver =
        new StorageStateObserver(
            card.getStorageCardResources(), accountConverter.getAccountIdentifier(account));
    card.storageStateData.observeForever(storageStateObserver);
  }

  @Override
  public final void onSelectedAccountDiscClicked() {
    // There is nothing to record until the observer has received a state.
    if (storageStateObserver == null || storageStateObserver.state == null) {
      return;
    }
    StorageState clickedState = storageStateObserver.state;
    StorageCardDecorationState storageCardDecorationState =
        consumedAccountBadgeStateMap.get(storageStateObserver.accountKey);
    // Counts consecutive dismissals of the same state. For example, a stored record for the same
    // state with totalTimesConsumed 2 gives 3; no record, or one for a different state, gives 1.
    int numTimesConsumed =
        (storageCardDecorationState != null
                && storageCardDecorationState.storageState()
                    == storageStateObserver.state)
            ? storageCardDecorationState.totalTimesConsumed() + 1
            : 1;
    StorageCardDecorationState.Builder stateBuilder = StorageCardDecorationState.builder();
    // elapsedRealtime counts milliseconds since boot, so stored times are relative to device boot
    // rather than wall-clock time.
    stateBuilder
        .setAccountIdentifier(storageStateObserver.accountKey)
        .setStorageState(clickedState)
        .setLastDecorationConsumedTime(SystemClock.elapsedRealtime())
        .setTotalTimesConsumed(numTimesConsumed);

    StorageCardDecorationState updatedDecorationState = stateBuilder.build();
    // The badge for full storage stays on the disc after a click.
    if (storageStateObserver.state != StorageState.STORAGE_FULL) {
      // Updating the map and publishing empty content hides the badge at once. For STORAGE_FULL
      // neither happens, yet the record is still persisted below.
      consumedAccountBadgeStateMap.put(storageStateObserver.accountKey, updatedDecorationState);
      LiveDataHelper.setOrPostValue(
          decorationContentLiveData,
          DecorationContent.create(Optional.absent(), Optional.absent()));
    }

    // Writes the record for every clicked state on the background executor, inside a transaction.
    backgroundExecutor.execute(
        () -> {
          StorageCardDecorationStateDao_Impl dao =
              (StorageCardDecorationStateDao_Impl) cardsDatabase.storageCardDecorationStateDao();
          dao.__db.assertNotSuspendingTransaction();
          dao.__db.beginTransaction();
          try {
            dao.__insertionAdapterOfStorageCardDecorationState.insert(updatedDecorationState);
            dao.__db.setTransactionSuccessful();
          } finally {
            // Ends the transaction; it is committed only if setTransactionSuccessful was reached,
            // otherwise rolled back.
            dao.__db.internalEndTransaction();
          }
        });
  }

  /**
   * An Observer for any changes in storage state data. When an update is received, any badge should
   * be reset, unless we consumed it already this session.
   */
  private final class StorageStateObserver implements Observer<StorageState> {
    /**
     * cardResources supplies the badge drawables; accountKey is the identifier the map and
     * database rows are keyed by.
     */
    private final StorageCardResources cardResources;
    public final String accountKey;

    /**
     * Last state received; null until the first onChanged. onSelectedAccountDiscClicked reads it
     * to decide what to record.
     */
    public StorageState state;

    public StorageStateObserver(StorageCardResources cardResources, String accountKey) {
      this.cardResources = cardResources;
      this.accountKey = accountKey;
    }

    @Override
    public final void onChanged(StorageState updatedState) {
      // Re-emissions of the same state are ignored, so they neither touch the records nor
      // republish the badge.
      if (state == updatedState) {
        return;
      }

      state = updatedState;

      StorageState consumedState;
      if (consumedAccountBadgeStateMap.get(accountKey) == null) {
        consumedState = null;
      } else {
        consumedState = consumedAccountBadgeStateMap.get(accountKey).storageState();
      }

      // If the state has changed, we want to remove the state and reset the badge.
      if (consumedState != updatedState) {
        // Drops the record from both the map and the database, so a dismissal made under one state
        // never hides the badge for another.
        StorageCardDecorationState cachedState = consumedAccountBadgeStateMap.remove(accountKey);
        // A database delete is scheduled only when a cached record existed.
        if (cachedState != null) {
          backgroundExecutor.execute(
              () -> {
                StorageCardDecorationStateDao_Impl dao =
                    (StorageCardDecorationStateDao_Impl)
                        cardsDatabase.storageCardDecorationStateDao();
                dao.__db.assertNotSuspendingTransaction();
                dao.__db.beginTransaction();
                try {
                  dao.__deletionAdapterOfStorageCardDecorationState.handle(cachedState);
                  dao.__db.setTransactionSuccessful();
                } finally {
                  dao.__db.internalEndTransaction();
                }
              });
        }
      }

      // After the removal above, a map entry remains only when consumedState equals updatedState.
      // The test therefore reduces to a matching record whose state is not STORAGE_FULL.
      Optional<BadgeContent> badgeContent;
      // A badge already consumed for the same state stays hidden, unless storage is full.
      if ((consumedState == updatedState)
          && (consumedAccountBadgeStateMap.get(accountKey) != null)
          && (consumedAccountBadgeStateMap.get(accountKey).storageState()
              != StorageState.STORAGE_FULL)) {
        badgeContent = Optional.absent();
      } else {
        // Default case or state has changed since the last time we checked, so lets reset the
        // badge. The badge is picked by the position of the state in StorageState.
        switch (updatedState.ordinal()) {
          // Ordinal 2 gives the warning badge; ordinals 3 and 4 give the alert badge; every other
          // position gives no badge. Reordering StorageState's constants changes which badge
          // appears.
          case 2:
            badgeContent = Optional.<BadgeContent>of(cardResources.getWarningStorageCardBadge());
            break;
          case 3:
          case 4:
            badgeContent = Optional.<BadgeContent>of(cardResources.getAlertStorageCardBadge());
            break;
          default:
            badgeContent = Optional.absent();
        }
      }
      // Each state change that passes the repeat check replaces whatever badge was shown before.
      LiveDataHelper.setOrPostValue(
          decorationContentLiveData,
          DecorationContent.create(badgeContent, Optional.absent()));
    }
  }
}
