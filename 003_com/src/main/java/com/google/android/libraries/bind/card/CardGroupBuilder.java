/*
 * Flattens a list of plain cards and CardGroups into one DataList keyed by DK_CARD_ID. append
 * stores cards, wrapping a group in a card under DK_GROUP. refresh expands each group into its own
 * cards, adds optional padding cards, and publishes the result as a computed DataChange, or as an
 * error snapshot. Groups are registered with this builder only while cardList itself is registered
 * for invalidation, and they are re-registered or unregistered as that state or the group set
 * changes. Every method that touches the lists must run on the main thread.
 */
package com.google.android.libraries.bind.card;

import android.os.Trace;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.libraries.bind.util.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Deprecated
public class CardGroupBuilder implements DataList.DataListListener {

  static {
    Logd.get(CardGroupBuilder.class);
  }

  /**
   * Source of automatic ids: successive null-id appends get auto_0, auto_1 and so on, and the
   * counter is never reset.
   */
  private int autoGenCounter;

  /**
   * Raw appended cards in order; a group appears here only as its wrapper card.
   */
  public final List<Data> cards = new ArrayList<>();

  public static final Data.Key DK_CARD_ID = new Data.Key(R.id.CardGroupBuilder_cardId);

  // Bundle group in here
  private static final Data.Key DK_GROUP = new Data.Key(R.id.CardGroupBuilder_group);

  public final DataList cardList = new DataList(DK_CARD_ID) {
    @Override
    public void onRegisteredForInvalidation() {
      onDataListRegisteredForInvalidation();
    }

    @Override
    public void onUnregisteredForInvalidation() {
      onDataListUnregisteredForInvalidation();
    }
  };

  public boolean topPaddingEnabled = true;
  public boolean bottomPaddingEnabled = true;

  /**
   * Runs refresh on the main thread handler when invalidate schedules a delayed refresh.
   */
  public final DelayedRunnable refreshRunnable = new DelayedRunnable(AsyncUtil.mainThreadHandler, new Runnable() {
    @Override
    public void run() {
      refresh();
    }
  });

  /**
   * Groups found in the last refresh; refresh replaces the whole set.
   */
  public Set<CardGroup> groups = new HashSet<>();
  /**
   * Mirrors cardList's invalidation registration; groups register with this builder only while
   * this is true.
   */
  private boolean cardListRegistered;

  public CardGroupBuilder() {
    cardList.addListener(this);
  }

  private final void setCardId(Data card, String id) {
    if (id == null) {
      id = "auto_" + autoGenCounter;
      autoGenCounter++;
    }
    card.put(DK_CARD_ID, id);
  }

  public final void append(Data card) {
    AsyncUtil.checkMainThread();
    // The passed Data itself receives the id.
    setCardId(card, null);
    cards.add(card);
  }

  public final void append(CardGroup cardGroup) {
    Data group = new Data();
    group.put(DK_GROUP, cardGroup);
    append(group);
  }

  /** Appends the card under the given id (a null id is made as append(Data) makes it). */
  public final void append(String id, Data card) {
    AsyncUtil.checkMainThread();
    // A null id becomes an auto id; duplicate ids are not checked here.
    setCardId(card, id);
    cards.add(card);
  }

  /** Appends the group, wrapped as append(CardGroup) wraps it, under the given id. */
  public final void append(String id, CardGroup cardGroup) {
    Data group = new Data();
    group.put(DK_GROUP, cardGroup);
    append(id, group);
  }

  /** Wraps the group in a card, as append(CardGroup) wraps it, for append(String, Data). */
  public static Data makeCardGroup(CardGroup cardGroup) {
    Data group = new Data();
    group.put(DK_GROUP, cardGroup);
    return group;
  }

  protected final Data makePadding(String id) {
    Data card = makePaddingCard();
    setCardId(card, id);
    return card;
  }

  protected Data makePaddingCard() {
    return CardListPadding.make();
  }

  public final DataList cardList() {
    AsyncUtil.checkMainThread();
    return cardList;
  }

  /**
   * A group's cards changed: a single group refreshes the card list right away; several groups
   * batch their refreshes.
   */
  public final void invalidate() {
    AsyncUtil.checkMainThread();
    // With one group the card list is rebuilt immediately; otherwise a delayed refresh is
    // scheduled instead.
    if (groups.size() == 1) {
      refreshRunnable.cancel();
      refresh();
      return;
    }
    refreshRunnable.postDelayed$ar$ds(10L, 1);
  }

  /** Ends a round of appends: builds the card list from the cards now. */
  public final CardGroupBuilder finishUpdate() {
    refresh();
    return this;
  }

  public final void refresh() {
    // Example with both paddings on: cards [A, G, B], where G yields [g1, g2], become [topPadding,
    // A, g1, g2, B, bottomPadding].
    Trace.beginSection("CardGroupBuilder.refresh()");
    AsyncUtil.checkMainThread();
    try {
      DataException exception = null;
      Set<CardGroup> newGroups = new HashSet<>();
      List<Data> rawCards = cards;
      List<Data> newCards = new ArrayList<>();
      for (Data card : rawCards) {
        CardGroup group = (CardGroup) card.get(DK_GROUP);
        // A group that appears a second time is not expanded again; its wrapper card is copied as
        // is.
        if (group == null || newGroups.contains(group)) {
          newCards.add(card);
          continue;
        }
        newGroups.add(group);
        // remove returning true means the group was already known; whatever is left in groups
        // afterwards is a group that has been dropped.
        if (!groups.remove(group)) {
          if (cardListRegistered) {
            group.registerWithCardGroupBuilder(this);
          }
          String cardId = card.getAsString(CardGroupBuilder.DK_CARD_ID);
          Util.checkPrecondition(cardId != null);
          // The group's card ids are then prefixed with this id, e.g. auto_1/header0.
          group.groupId = cardId;
        }
        try {
          newCards.addAll(group.getCards());
        } catch (DataException e1) {
          // Only the first group failure is kept, and the loop continues so the group set stays
          // complete.
          if (exception == null) {
            exception = e1;
          }
        }
      }
      for (CardGroup group : groups) {
        if (cardListRegistered) {
          group.unregisterWithCardGroupBuilder();
        }
        group.groupId = null;
      }
      groups = newGroups;
      // Padding is added only when there is content, so an empty result stays empty.
      if (!newCards.isEmpty()) {
        if (topPaddingEnabled) {
          newCards.add(0, makePadding("topPadding"));
        }
        if (bottomPaddingEnabled) {
          newCards.add(makePadding("bottomPadding"));
        }
      }
      if (exception != null) {
        // Thrown only after the group set is updated, so registrations are already consistent; the
        // outer catch turns it into an error snapshot.
        throw exception;
      }
      // With no cards, a group whose list has not refreshed yet keeps the card list unloaded.
      boolean awaitingFirstRefresh = false;
      if (newCards.isEmpty()) {
        for (CardGroup group : groups) {
          DataList groupList = group.groupList;
          if (groupList != null && !groupList.hasRefreshedOnce()) {
            awaitingFirstRefresh = true;
            break;
          }
        }
      }
      if (awaitingFirstRefresh) {
        cardList.update(null, DataChange.AFFECTS_PRIMARY_KEY);
      } else {
        Snapshot snapshot = new Snapshot(DK_CARD_ID, newCards);
        DataList dataList = cardList;
        // A null change skips the update, so observers are not notified.
        DataChange dataChange = DataChange.computeDataChange(dataList, dataList.getSnapshot(), snapshot, FlowDataAdapter.DEFAULT_EQUALITY_FIELDS);
        if (dataChange != null) {
          dataList.update(snapshot, dataChange);
        }
      }
    } catch (DataException e2) {
      cardList.update(new Snapshot(cardList.primaryKey, e2), new DataChange(e2));
    }
    Trace.endSection();
  }

  public final void refreshIfFailed(List<Data> list) {
    for (Data data : list) {
      CardGroup group = (CardGroup) data.get(DK_GROUP);
      if (group == null) {
        continue;
      }
      try {
        // Recurses into the group's cards in case they contain further groups; a failing group
        // skips this step but its own list is still retried.
        refreshIfFailed(group.getCards());
      } catch (DataException e) {
        // The group's own list is still retried below.
      }
      group.groupList.refreshIfFailed(false);
    }
  }

  /** True when every group's list has refreshed at least once. */
  public final boolean haveAllGroupsRefreshedOnce() {
    // Checks only groups from the last refresh; with no groups it returns true.
    for (CardGroup group : groups) {
      if (group.groupList != null && !group.groupList.hasRefreshedOnce()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void onDataListRegisteredForInvalidation() {
    // The flag is set first so that groups first found by a later refresh also register.
    cardListRegistered = true;
    for (CardGroup group : groups) {
      group.registerWithCardGroupBuilder(this);
    }
  }

  @Override
  public final void onDataListUnregisteredForInvalidation() {
    cardListRegistered = false;
    for (CardGroup group : groups) {
      group.unregisterWithCardGroupBuilder();
    }
  }
}
