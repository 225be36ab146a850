package com.google.android.libraries.bind.card;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;
import com.google.android.libraries.bind.util.Util;
import com.google.android.libraries.bind.view.ViewHeap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A group of data that can be conditionally added to a CardList.
 */
public abstract class CardGroup {
  private boolean registeredWithCardList;
  private CardGroupBuilder cardListBuilder;
  private List outputCardList;


  public String groupId;
  protected final Data.Key viewResourceIdKey;
  public boolean hideOnError;

  /**
   * Returns the DataList the cards of this group are built from.
   */
  public DataList builderList() {
    return groupList;
  }

  protected final Data.Key equalityFieldsKey;

  /** Invalidates the output cards whenever the observed data changes. */
  protected final DataObserver listDataObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange change) {
      invalidateCards();
    }
  };


  /// ***********************************************************************
  // Adding, removing and finding DataViews.

  /**
   * Creates a group backed by the given dataList, using the default keys for the view resource id
   * and the equality fields.
   */
  public CardGroup(DataList groupList) {
    new HashMap<>();
    Util.checkPrecondition(true);

    this.groupList = groupList;
    this.viewResourceIdKey = BindAdapter.DK_VIEW_RES_ID;
    this.equalityFieldsKey = BindAdapter.DK_VIEW_EQUALITY_FIELDS;
  }

  /// ***********************************************************************
  // Adding / removing cards.

  private final void addCardsAtPosition(int addPosition, List<Data> cards, String keyPrefix) {
    // A position past the end adds nothing, where addAll would otherwise throw.
    if (addPosition > outputCardList.size()) {
      return;
    }

    List<Data> cardsWithId = new ArrayList<>(cards.size());
    for (int i = 0; i < cards.size(); i++) {
      Data card = cards.get(i);
      Data cardWithId = new Data(card);
      // Ids come from the prefix and index. With groupId "news", the second footer gets
      // "news/footer1".
      cardWithId.put(CardGroupBuilder.DK_CARD_ID, getGroupCardId(keyPrefix + i));
      cardsWithId.add(cardWithId);
    }
    outputCardList.addAll(addPosition, cardsWithId);
  }


  /**
   * Find the index of the DataView associated with the given view id. Only looks at things in the
   * builder list. Returns -1 if the item is not there.
   */
  public final int findDataViewIndexById(Object targetViewId) {
    if (targetViewId == null) {
      return -1;
    }
    DataList dataList = builderList();
    return dataList.findPositionForId(targetViewId);
  }

  /**
   * Subclasses should implement whatever transformation is needed, converting the DataList source
   * to a list of cards: this form, or the one that also takes the list's primary key (the key
   * under which the cards a group adds carry their ids).
   */
  protected List<Data> transformCards(List<Data> list) {
    return list;
  }

  /** The cards for the rows, given the list's primary key; by default the one-argument form's. */
  protected List<Data> transformCards(List<Data> list, int primaryKey) {
    return transformCards(list);
  }

  /** Shows nothing instead of failing when the list's refresh fails with no rows. */
  public void setHideOnError$ar$ds$445ad4a3_0() {
    hideOnError = true;
    invalidateCards();
  }

  /**
   * Built once and cached until invalidateCards clears it. groupId must already be set. If the
   * list has no rows and its last refresh failed, hideOnError gives an empty group, and otherwise
   * the exception is thrown. Rows present alongside an error still become cards.
   */
  final List<Data> getCards() throws DataException {
    Util.checkPrecondition(groupId != null);
    if (outputCardList == null) {
      DataList dataList = builderList();
      if ((dataList.lastRefreshException() != null) && dataList.isEmpty()) {
        if (hideOnError) {
          outputCardList = new ArrayList<>();
        } else {
          throw dataList.lastRefreshException();
        }
      } else {
        List<Data> cards = new ArrayList<Data>(dataList.getCount());
        for (int i = 0; i < builderList().getCount(); i++) {
          Data row = builderList().getData(i);
          cards.add(row);
        }
        int primaryKey = builderList().primaryKey;
        outputCardList = transformCards(cards, primaryKey);
      }
      // An empty group gets no headers or footers either, so it shows nothing.
      if (!outputCardList.isEmpty()) {
        addCardsAtPosition(0, headers, "header");
        // The size is read after the headers were inserted, so footers go after the last card.
        addCardsAtPosition(outputCardList.size(), footers, "footer");
      }
    }
    return outputCardList;
  }

  public final List<Data> headers = new ArrayList<>();
  public final List<Data> footers = new ArrayList<>();

  /** Optional map of header ids to their index in headers, so a header can be removed later. */
  public final Map<String, Integer> headerIndexMap = new HashMap<>();

  /** Adds a card to show before the group's cards. */
  public CardGroup addHeader(Data headerRow) {
    headers.add(headerRow);
    return this;
  }

  /**
   * Prefixing the groupId keeps card ids apart across groups, so "header0" becomes "news/header0".
   */
  public final String getGroupCardId(String cardId) {
    Util.checkPrecondition(groupId != null);
    return groupId + "/" + cardId;
  }

  /**
   * Whenever an external event changes the card/dataList content, this method should be called to
   * invalidate the output cards.
   */
  public final void invalidateCards() {
    // Must run on the main thread because it touches builder state.
    AsyncUtil.checkMainThread();
    outputCardList = null;
    if (registeredWithCardList) {
      CardGroupBuilder cardListBuilder = this.cardListBuilder;
      AsyncUtil.checkMainThread();
      // A single group refreshes right away; several groups batch their refreshes.
      if (cardListBuilder.groups.size() == 1) {
        cardListBuilder.refreshRunnable.cancel();
        cardListBuilder.refresh();
        return;
      }
      cardListBuilder.refreshRunnable.postDelayed$ar$ds(10L, 1);
    }
  }

  /// ***********************************************************************
  // Registration

  /**
   * Called when the CardGroupBuilder is registered for invalidation with the data lists it knows
   * about. Override this to perform any registration you want to do with your data lists to
   * determine when to invalidate your card group.
   */
  public void onRegisterLists() {
    groupList.registerDataObserver(listDataObserver);
  }

  /**
   * Called when the CardGroupBuilder no longer needs to be notified that the data lists it depends
   * on have changed.
   */
  public void onUnregisterLists() {
    groupList.unregisterDataObserver(listDataObserver);
  }

  /**
   * Called by CardGroupBuilder; calls onRegisterLists.
   */
  final void registerWithCardGroupBuilder(CardGroupBuilder cardListBuilder) {
    // A group can be registered with only one builder at a time. onRegisterLists runs before the
    // flag is set.
    Util.checkPrecondition(!registeredWithCardList);
    Util.checkPrecondition(this.cardListBuilder == null);
    this.cardListBuilder = cardListBuilder;
    onRegisterLists();
    registeredWithCardList = true;
  }

  /**
   * Called by CardGroupBuilder; calls onUnregisterLists and invalidates the output cards.
   */
  final void unregisterWithCardGroupBuilder() {
    Util.checkPrecondition(registeredWithCardList);
    Util.checkPrecondition(cardListBuilder != null);
    onUnregisterLists();
    // The flag is cleared before invalidateCards, so the call only drops the cached cards and does
    // not ask the departing builder to refresh.
    registeredWithCardList = false;
    cardListBuilder = null;
    invalidateCards();
  }


  /// ***********************************************************************
  // Data initialization.

  public final DataList groupList;

  /** makeCardData under the name the layout groups call. */
  public final Data makeCardData$ar$ds(Data input) {
    return makeCardData(input);
  }

  /** The card for a row, laid out with the given transform (none: the adapter's default). */
  public final Data makeCardData(Data input, FlowDataAdapter$LayoutTransform transform) {
    Data card = makeCardData(input);
    if (transform != null) {
      card.put(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM, transform);
    }
    return card;
  }

  public Data makeCardData(Data input) {
    throw null;
  }

  /// ***********************************************************************
  // The card list builder's form: the group gives the builder's list its rows.

  /** The row data key of a row's view generator. */
  public static final int DK_VIEW_GENERATOR = R.id.CardGroup_viewGenerator;

  private CardListBuilder listBuilder;

  private final DataObserver listBuilderObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange change) {
      listBuilder.refresh();
    }
  };

  /** The list the group's cards come from. */
  public DataList list() {
    return groupList;
  }

  public DataList groupList() {
    return groupList;
  }

  void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  /** Refreshes the builder whenever the group's list changes, until unregistered. */
  final void register(CardListBuilder listBuilder) {
    Util.checkPrecondition(this.listBuilder == null);
    this.listBuilder = listBuilder;
    groupList.registerDataObserver(listBuilderObserver);
  }

  final void unregister() {
    groupList.unregisterDataObserver(listBuilderObserver);
    listBuilder = null;
  }

  /**
   * The group's rows for the card list. A list that failed with no rows gives its error, or no
   * rows when the group hides errors.
   */
  final List<Data> getRows() throws DataException {
    DataList list = list();
    if (list.lastRefreshException() != null && list.isEmpty()) {
      if (errorRow != null) {
        return singleRow(errorRow, "error");
      }
      if (hideOnError) {
        return new ArrayList<>();
      }
      throw list.lastRefreshException();
    }
    if (emptyRow != null && list.isEmpty() && list.hasRefreshedOnce()) {
      return singleRow(emptyRow, "empty");
    }
    List<Data> cards = new ArrayList<>(list.getCount());
    for (int i = 0; i < list.getCount(); i++) {
      cards.add(list.getData(i));
    }
    List<Data> rows = new ArrayList<>();
    for (GroupRow row : makeRows(cards, -1)) {
      rows.add(row.data);
    }
    if (!rows.isEmpty()) {
      for (int i = headers.size() - 1; i >= 0; i--) {
        rows.addAll(0, singleRow(headers.get(i), "header" + i));
      }
    }
    return rows;
  }

  private Data emptyRow;
  private Data errorRow;

  /** The row shown once the list has refreshed with no rows (null: none). */
  public CardGroup setEmptyRow(Data emptyRow) {
    this.emptyRow = emptyRow;
    invalidateRows();
    return this;
  }

  /** The row shown when the list fails with no rows (null: the failure, or none if hidden). */
  public CardGroup setErrorRow(Data errorRow) {
    this.errorRow = errorRow;
    invalidateRows();
    return this;
  }

  private void invalidateRows() {
    if (listBuilder != null) {
      listBuilder.refresh();
    }
  }

  private List<Data> singleRow(Data row, String id) {
    Data rowWithId = new Data(row);
    rowWithId.put(CardListBuilder.DK_ROW_ID, getGroupCardId(id));
    List<Data> rows = new ArrayList<>();
    rows.add(rowWithId);
    return rows;
  }

  /** The prefix of the ids of the rows this group makes (its own id). */
  protected String rowPrefix() {
    return getGroupCardId("");
  }

  /** The rows the cards are shown in: by default, one card a row. */
  protected List<GroupRow> makeRows(List<Data> cols, int controlCardRow) {
    List<GroupRow> rows = new ArrayList<>(cols.size());
    for (int i = 0; i < cols.size(); i++) {
      final int position = i;
      ViewGenerator generator = new ViewGenerator() {
        @Override
        public int getViewResId() {
          return (Integer) list().getData(getMappedPosition(position)).get(viewResourceIdKey);
        }

        @Override
        public View makeView(View reuseView, ViewGroup parent, ViewHeap viewHeap) {
          return makeCardView(viewHeap, position, null);
        }

        @Override
        public List<Object> getCardIds() {
          List<Object> ids = new ArrayList<>();
          ids.add(getCardId(position));
          return ids;
        }

        @Override
        public int getCardCount() {
          return 1;
        }
      };
      rows.add(new GroupRow(generator, makeRowData(i, generator)));
    }
    return rows;
  }

  /** A row's data: its id within the group, its view generator and the generator's layout. */
  protected Data makeRowData(int row, ViewGenerator viewGenerator) {
    Data rowData = new Data();
    rowData.put(CardListBuilder.DK_ROW_ID, getGroupCardId("row" + row));
    rowData.put(DK_VIEW_GENERATOR, viewGenerator);
    rowData.put(BindAdapter.DK_VIEW_RES_ID, viewGenerator.getViewResId());
    return rowData;
  }

  /** The id, within the group, of the card at a group position. */
  public String getCardId(int position) {
    return getGroupCardId(String.valueOf(list().getItemId(getMappedPosition(position))));
  }

  /** The list position that a group position shows; by default the same. */
  protected int getMappedPosition(int position) {
    return position;
  }

  /** The view of the card at a group position, bound to the card's data. */
  protected View makeCardView(ViewHeap viewHeap, int position, ViewGroup.LayoutParams params) {
    Data card = list().getData(getMappedPosition(position));
    View view = viewHeap.get((Integer) card.get(viewResourceIdKey), null, params);
    if (view instanceof DataView) {
      ((DataView) view).onDataUpdated(card);
    } else if (view instanceof Bound) {
      ((Bound) view).updateBoundData(card);
    }
    return view;
  }
}
