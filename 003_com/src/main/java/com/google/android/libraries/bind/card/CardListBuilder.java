package com.google.android.libraries.bind.card;

import android.content.Context;
import android.view.View;

import com.google.android.libraries.bind.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Filter;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.libraries.bind.util.Provider;
import com.google.android.libraries.bind.util.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builder for the CardList.
 * <p>
 * The CardList can by modified by appending cards directly or by appending {@link CardGroup}s.
 * Each card group has a change listener that will trigger updating the card list.
 */
public class CardListBuilder implements DataList.DataListListener {
  private static final Logd LOGD = Logd.get(CardListBuilder.class);

  /** When placed in card row data map, the exact group will be embedded at this location. */
  public static final int DK_GROUP = R.id.CardListBuilder_group;

  /** When placed in card row data map, the provider for the group will be embedded. */
  public static final int DK_GROUP_PROVIDER = R.id.CardListBuilder_groupProvider;

  /** Embedded in all card rows when added to a card list. */
  public static final int DK_ROW_ID = R.id.CardListBuilder_rowId;

  protected final Context appContext;

  /** The rows to be displayed. */
  private final List<Data> rows = new ArrayList<>();

  /** The current card groups contributing their rows to the card list. */
  private Set<CardGroup> groups = new HashSet<>();

  /**
   * The final card list that combines the direct rows/cards and the card group cards.
   */
  private final DataList cardList = new DataList(DK_ROW_ID) {

    @Override
    public void refreshIfFailed(boolean invalidate) {
      // Only an invalidating call marks the current failure as invalidated; the groups are asked
      // to refresh either way.
      if (invalidate) {
        // Mark failure as invalidated
        update(null, DataChange.INVALIDATION);
      }

      // Check cardLists for exceptions
      CardListBuilder.this.refreshIfFailed();
    }

    @Override
    public DataList filter(int[] cols, Filter filter) {
      // Only filters running on BIND_IMMEDIATE are accepted; any other executor throws
      // UnsupportedOperationException.
      validateFilterIsImmediate(filter);
      return super.filter(cols, filter);
    }

    @Override
    public DataList filter(int[] cols, int key, Filter filter) {
      validateFilterIsImmediate(filter);
      return super.filter(cols, key, filter);
    }

    private void validateFilterIsImmediate(Filter filter) {
      if (filter.executor() != Queues.BIND_IMMEDIATE) {
        throw new UnsupportedOperationException();
      }
    }

  };
  private int autoGenCounter;
  private boolean cardListRegistered;

  // Padding rows. When true, a padding row made by makePadding() is added to the
  // beginning or end of the CardList being built.
  private boolean topPaddingEnabled = true;
  private boolean bottomPaddingEnabled = true;

  /**
   * Create a builder.
   *
   * @param context provides the context owning the builder. Stored only as
   *                {@link Context#getApplicationContext()} to prevent leaking.
   */
  public CardListBuilder(Context context) {
    this.appContext = context.getApplicationContext();
    // The builder listens to its own list, so groups are registered only while the list is
    // registered for invalidation.
    cardList.addListener(this);
  }

  /**
   * Marks the end of builder updates. The card list is updated based on the builders direct row
   * members and the cards generated from the card group members.
   */
  public CardListBuilder finishUpdate() {
    refresh();
    return this;
  }

  /**
   * Should padding be added to the top of the CardList? Default is true.
   */
  public CardListBuilder setTopPaddingEnabled(boolean topPaddingEnabled) {
    this.topPaddingEnabled = topPaddingEnabled;
    return this;
  }

  /**
   * Should padding be added to the bottom of the CardList? Default is true.
   */
  public CardListBuilder setBottomPaddingEnabled(boolean bottomPaddingEnabled) {
    this.bottomPaddingEnabled = bottomPaddingEnabled;
    return this;
  }

  //*****************************  Loading rows/groups  ******************************************//

  /**
   * Adds a card to the card list using the specified id.
   * <p>
   * The id will be copied over to the card row column {@link #DK_ROW_ID}.
   */
  public CardListBuilder append(String cardId, Data card) {
    AsyncUtil.checkMainThread();
    // The caller's Data object is the one stored, with DK_ROW_ID written into it.
    rows.add(setRowId(card, cardId));
    return this;
  }

  /**
   * Adds a card to the card list.
   * <p>
   * An automatic id ({@link #setRowId}) is generated for the row.
   */
  public CardListBuilder append(Data card) {
    return append(null, card);
  }

  /** Adds a card with the given id before the others. */
  public CardListBuilder prepend(String cardId, Data card) {
    AsyncUtil.checkMainThread();
    rows.add(0, setRowId(card, cardId));
    return this;
  }

  /** Removes the card with the given id, if added. */
  public CardListBuilder remove(String cardId) {
    AsyncUtil.checkMainThread();
    for (int i = rows.size() - 1; i >= 0; i--) {
      if (cardId.equals(rows.get(i).getAsString(DK_ROW_ID))) {
        rows.remove(i);
      }
    }
    return this;
  }

  /**
   * Removes every row (cards and card group rows) added so far. Like append, the card list changes
   * only at the next {@link #finishUpdate()}, which also lets go of groups no longer in the rows.
   */
  public CardListBuilder removeAll() {
    AsyncUtil.checkMainThread();
    rows.clear();
    return this;
  }

  /**
   * Makes card data for a card group in order to add the group.
   *
   * @param group will be copied over to the card row's column {@link #DK_GROUP}.
   */
  /** A shelf header row: the given title over a group's cards (layout bind__shelf_header). */
  public Data makeShelfHeader(int titleResId) {
    Data header = new Data();
    header.put(BindAdapter.DK_VIEW_RES_ID, R.layout.bind__shelf_header);
    header.put(DK_SHELF_HEADER_TITLE, appContext.getString(titleResId));
    return header;
  }

  public static final int DK_SHELF_HEADER_TITLE = R.id.CardListBuilder_shelfHeaderTitle;

  public Data makeShelfHeader(String title) {
    Data header = new Data();
    header.put(BindAdapter.DK_VIEW_RES_ID, R.layout.bind__shelf_header);
    header.put(DK_SHELF_HEADER_TITLE, title);
    return header;
  }

  /** A shelf header with a button on its side (layout bind__shelf_header_with_button). */
  public Data makeShelfHeaderWithButton(String title, String buttonText,
      View.OnClickListener onClickListener) {
    Data header = makeShelfHeader(title);
    header.put(BindAdapter.DK_VIEW_RES_ID, R.layout.bind__shelf_header_with_button);
    header.put(DK_SHELF_HEADER_BUTTON_TEXT, buttonText);
    header.put(DK_SHELF_HEADER_BUTTON_ON_CLICK_LISTENER, onClickListener);
    return header;
  }

  public static final int DK_SHELF_HEADER_BUTTON_TEXT = R.id.CardListBuilder_shelfHeaderButtonText;
  public static final int DK_SHELF_HEADER_BUTTON_ON_CLICK_LISTENER =
      R.id.CardListBuilder_shelfHeaderButtonOnClickListener;

  public Data makeCardGroup(CardGroup group) {
    Data cardData = new Data();
    cardData.put(DK_GROUP, group);
    return cardData;
  }

  /**
   * Callback to specify what padding should look like. This method is only invoked if {@link
   * #setTopPaddingEnabled} or {@link #setBottomPaddingEnabled} is true.
   */
  protected Data makePaddingRow(boolean isTop) {
    return CardListPadding.make();
  }

  /**
   * @see #makePaddingRow
   */
  protected Data makePadding(String id, boolean isTop) {
    Data paddingRow = makePaddingRow(isTop);
    setRowId(paddingRow, id);
    return paddingRow;
  }

  //**************************  Controlling and accessing card list  *****************************//

  /**
   * Returns the card list to be used by the adapter.
   * Must be called from the main thread.
   */
  public DataList cardList() {
    AsyncUtil.checkMainThread();
    return cardList;
  }

  /**
   * @return <code>true</code> if and only if all groups have refreshed at least once,
   * <code>false</code> otherwise.
   */
  public boolean haveAllGroupsRefreshedOnce() {
    for (CardGroup group : groups) {
      DataList list = group.list();
      if (list != null && !list.hasRefreshedOnce()) {
        return false;
      }
    }
    return true;
  }

  /** Refresh the list for this builder */
  void refresh() {
    AsyncUtil.checkMainThread();

    try {
      List<Data> outputRows = convertBuilderRows();

      // If there are no rows and there are groups that haven't loaded, wait with the invalidation
      // until everything's loaded.
      if (outputRows.isEmpty() && !haveAllGroupsRefreshedOnce()) {
        // Becomes a null snapshot below rather than an empty one.
        outputRows = null;
      }

      Snapshot snapshot = outputRows == null ? null : new Snapshot(DK_ROW_ID, outputRows);
      cardList.update(snapshot, DataChange.AFFECTS_PRIMARY_KEY);

    } catch (DataException e) {
      // Update primary key and exception:
      cardList.update(new Snapshot(cardList.primaryKey(), e), new DataChange(e));
    }
  }

  /**
   * Converts rows that may be a card group of cards (e.g. an expandable card list of smaller
   * cards) into a list of cards. Conversion is recursive so that if a card list's card contains
   * similarly a card list, then the second list's cards are also added to the result.
   */
  private List<Data> convertBuilderRows() throws DataException {
    // Groups found in this build; at the end this set replaces groups.
    Set<CardGroup> newCardGroups = new HashSet<>();

    // Recursively fill list until there are no new card groups. This is done to accommodate card
    // list cards that contain card lists.
    List<Data> filteredRows = rows;
    DataException loadingError = null;
    List<Data> newFilteredRows;

    // Each pass expands one more level of nested groups. A group already expanded is left as a
    // plain row, so the loop ends once a pass finds no new group.
    while (true) {
      newFilteredRows = new ArrayList<>();
      boolean addedNewCardGroup = false;

      for (Data row : filteredRows) {
        // Check for a group first via a provider, then directly. Convert to cards as needed.
        Provider groupProvider = (Provider) row.get(DK_GROUP_PROVIDER);
        CardGroup rowGroup = groupProvider == null
            ? (CardGroup) row.get(DK_GROUP) : (CardGroup) groupProvider.get();
        // A group made again for a row already shown (a group's rows may make their groups anew on
        // each refresh) is the shown one, with the new one's headers: its list keeps its rows, and
        // their refresh does not make the groups anew once more.
        CardGroup shownGroup = rowGroup == null ? null : shownGroup(row.getAsString(DK_ROW_ID));
        if (shownGroup != null && shownGroup != rowGroup && shownGroup.getClass() == rowGroup.getClass()) {
          shownGroup.headers.clear();
          shownGroup.headers.addAll(rowGroup.headers);
          rowGroup = shownGroup;
        }

        // If this is a new card group, add its cards in place of this row
        if (rowGroup != null && !newCardGroups.contains(rowGroup)) {
          newCardGroups.add(rowGroup);
          addedNewCardGroup = true;

          // Register new groups found in the card list
          if (!groups.remove(rowGroup)) {
            if (cardListRegistered) {
              rowGroup.register(this);
            }
            Util.checkPrecondition(row.getAsString(DK_ROW_ID) != null);
            rowGroup.setGroupId(row.getAsString(DK_ROW_ID));
          }

          try {
            newFilteredRows.addAll(rowGroup.getRows());
          } catch (DataException ex) {
            // Keep the first error and rethrow it after the list is built
            if (loadingError == null) {
              // Later groups are still expanded, so group bookkeeping stays complete when one
              // fails.
              loadingError = ex;
            }
          }

        } else {
          newFilteredRows.add(row);
        }
      }

      if (!addedNewCardGroup) {
        break;
      }

      filteredRows = newFilteredRows;
    }

    // Clean up leftover card groups that we're no longer using from data list change via
    // newCardGroups.
    for (CardGroup group : groups) {
      if (cardListRegistered) {
        group.unregister();
      }
      group.setGroupId(null);
    }

    groups = newCardGroups;

    // Padding is added only around real rows, so an empty result stays empty for the check in
    // refresh.
    if (newFilteredRows.size() > 0) {
      // Add paddings if needed.
      if (topPaddingEnabled) {
        newFilteredRows.add(0, makePadding("topPadding", true));
      }
      if (bottomPaddingEnabled) {
        newFilteredRows.add(makePadding("bottomPadding", false));
      }
    }

    // Re-throw the encountered loading exception.
    if (loadingError != null) {
      // Thrown only after groups is replaced and padding is added, so registration state is
      // current even on failure.
      throw loadingError;
    }

    return newFilteredRows;
  }

  /** The group shown under the row id, if any. */
  private CardGroup shownGroup(String rowId) {
    for (CardGroup group : groups) {
      if (rowId != null && rowId.equals(group.groupId)) {
        return group;
      }
    }
    return null;
  }

  /** Sets the row id on the data, generating one if none is given. */
  private Data setRowId(Data data, String rowId) {
    if (rowId == null) {
      // Generated ids run "auto_0", "auto_1" and so on; the counter never resets for this builder.
      rowId = "auto_" + autoGenCounter;
      ++autoGenCounter;
    }

    data.put(DK_ROW_ID, rowId);

    return data;
  }

  /** Registers listener with all the groups */
  private void registerGroups() {
    for (CardGroup group : groups) {
      group.register(this);
    }
  }

  /** Unregister listener with all the groups */
  private void unregisterGroups() {
    for (CardGroup group : groups) {
      group.unregister();
    }
  }

  //********************  DataListListener methods used to connect group list changes.  **********//

  @Override
  public void onDataListRegisteredForInvalidation() {
    // convertBuilderRows reads this flag to decide whether newly found groups are registered.
    cardListRegistered = true;
    registerGroups();
  }

  @Override
  public void onDataListUnregisteredForInvalidation() {
    cardListRegistered = false;
    unregisterGroups();
  }

  //*****************************  Helper methods used by cardList() ******************************//

  /** Checks that direct rows refresh and make CardGroups refresh. */
  protected void refreshIfFailed() {
    for (CardGroup group : new ArrayList<>(groups)) {
      group.groupList().refreshIfFailed(false);
    }
  }

  /** Asks card groups in the rows, and their nested groups, to refresh if they failed. */
  private static void refreshIfFailed(List<Data> rows) {
    for (Data row : rows) {
      // Check for a single card group
      CardGroup group = (CardGroup) row.get(DK_GROUP);
      if (group != null) {
        try {
          // Nested group rows are visited recursively. A failure is swallowed so this group's own
          // list is still asked to refresh.
          refreshIfFailed(group.getRows());
        } catch (DataException e) {
          // Ignore and still set refresh calls on the group list
        }
        // false: asks for a refresh without invalidating the group list.
        group.groupList().refreshIfFailed(false);
      }
    }
  }
}
