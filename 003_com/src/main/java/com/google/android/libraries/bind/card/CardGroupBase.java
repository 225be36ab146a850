package com.google.android.libraries.bind.card;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.DataProvider;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.libraries.bind.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Turns its group list into output cards, with optional headers, footers, an empty row and an
 * error row. The result is cached until invalidateCards clears it.
 */
public abstract class CardGroupBase {

  /**
   * @see #setGroupId(String)
   */
  private String groupId;

  /**
   * Filtered list of data rows for the {@link CardGroup}.
   */
  DataList groupList;

  /**
   * Observer for the {@link DataList} of data rows.
   */
  protected final DataObserver listDataObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange changeDescription) {
      // Every change is forwarded the same way, whatever the change description says.
      onGroupListChanged(changeDescription);
    }
  };

  protected final int viewResourceIdKey;

  protected final int equalityFieldsKey;

  CardGroupBase(DataList groupList, int viewResourceIdKey, int equalityFieldsKey) {
    // A null list is rejected here, so later calls dereference groupList without checking.
    Util.checkPrecondition(groupList != null);

    this.groupList = groupList;
    this.viewResourceIdKey = viewResourceIdKey;
    this.equalityFieldsKey = equalityFieldsKey;
  }

  /**
   * Constructor using the default {@link BindAdapter} view keys.
   *
   * @param groupList list to use
   */
  public CardGroupBase(DataList groupList) {
    this(groupList, BindAdapter.DK_VIEW_RES_ID.key, BindAdapter.DK_VIEW_EQUALITY_FIELDS.key);
  }

  //*******************  Header/Footer convenience methods  **************************************//

  /** The header cards. */
  private final List<Data> headers = new LinkedList<>();

  /** The footer cards. */
  private final List<Data> footers = new LinkedList<>();

  /**
   * Optional map that keeps track of headerIds and their index.
   */
  private final Map<String, Integer> headerIndexMap = new HashMap<>();

  /**
   * Adds a header.
   *
   * @param headerRow A separate card to prepend to the cards at the top of this CardGroup.
   */
  public CardGroupBase addHeader(Data headerRow) {
    headers.add(headerRow);
    return this;
  }

  /**
   * Adds a header with a key/id associated with it to enable removing it later.
   *
   * @param headerRow A separate card to prepend to the cards at the top of this CardGroup.
   * @param headerId  Optional headerId that later allows to remove this header if used.
   */
  public CardGroupBase addHeader(Data headerRow, String headerId) {
    addHeader(headerRow);
    // add appends, so size() - 1 is the index this header just took. For example, the third header
    // added is recorded as 2.
    headerIndexMap.put(headerId, headers.size() - 1);
    return this;
  }

  /**
   * Removes the header at a provided index.
   */
  public void removeHeader(int headerIndex) {
    headers.remove(headerIndex);
    for (Iterator<Map.Entry<String, Integer>> it = headerIndexMap.entrySet().iterator();
         it.hasNext(); ) {
      Map.Entry<String, Integer> e = it.next();
      // Only entries whose stored index equals exactly this index are dropped.
      if (Util.objectsEqual(headerIndex, e.getValue())) {
        it.remove();
      } else if (e.getValue() != null && e.getValue() > headerIndex) {
        e.setValue(e.getValue() - 1);
      }
    }
    invalidateCards();
  }

  /**
   * Removes the header with a provided headerId.
   */
  public boolean removeHeader(String headerId) {
    // Returns false and leaves headers untouched when the id is unknown or was already removed.
    Integer headerIdx = headerIndexMap.remove(headerId);
    if (headerIdx != null) {
      removeHeader(headerIdx);
      return true;
    }
    return false;
  }

  /**
   * Adds a footer.
   *
   * @param footerRow A separate card to append to the cards at the bottom of this CardGroup.
   */
  public CardGroupBase addFooter(Data footerRow) {
    footers.add(footerRow);
    return this;
  }

  //********************  Error/Empty row available on all CardGroup's  **************************//

  private DataProvider emptyRowProvider;

  /**
   * Set a card to show for this group when there are no rows for the group.
   * Provide Data that serves as the full empty backing data for the card.  This can be null.
   */
  public CardGroupBase setEmptyRowProvider(DataProvider emptyRowProvider) {
    this.emptyRowProvider = emptyRowProvider;
    invalidateCards();

    return this;
  }

  private Data getEmptyRow() {
    return emptyRowProvider == null ? null : emptyRowProvider.getData();
  }

  private DataProvider errorRowProvider;
  private boolean hideOnError;

  /**
   * Set a card to show for this group when there are errors for the group and the group has no
   * backing data rows.
   * Provide Data that serves as the full backing data for the card.  This can be null.
   */
  public CardGroupBase setErrorRowProvider(DataProvider errorRowProvider) {
    this.errorRowProvider = errorRowProvider;
    invalidateCards();

    return this;
  }

  private Data getErrorRow() {
    return errorRowProvider == null ? null : errorRowProvider.getData();
  }

  /**
   * If set, errors will never cause the CardGroup to be in error (e.g. show no content without
   * error if there are no backing data rows for the group)
   *
   * If not set, exceptions from refreshing this group will cascade to the entire card list.
   */
  public CardGroupBase setHideOnError(boolean hideOnError) {
    this.hideOnError = hideOnError;
    invalidateCards();
    return this;
  }

  //******************************  Lifetime  ****************************************************//

  public DataList groupList() {
    return groupList;
  }

  /** List that description builder will stream. */
  protected DataList builderList() {
    return groupList();
  }

  void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  private void onGroupListChanged(DataChange changeDescription) {
    // Any change to the backing list invalidates all cards of this group.
    invalidateCards();
  }

  public void invalidateCards() {
    // Must run on the main thread. Dropping the cache makes the next getCards rebuild, but the
    // builder is told only while this group is registered.
    AsyncUtil.checkMainThread();
    outputCardList = null;
    if (registeredWithCardList) {
      cardListBuilder.invalidate();
    }
  }

  //*******************  Builder registration ****************************************************//

  private CardGroupBuilder cardListBuilder;
  private boolean registeredWithCardList;

  final void registerWithCardGroupBuilder(CardGroupBuilder cardListBuilder) {
    // Registration is one-shot; registering twice without unregistering fails here.
    Util.checkPrecondition(!registeredWithCardList);
    Util.checkPrecondition(this.cardListBuilder == null);
    this.cardListBuilder = cardListBuilder;
    // The flag is set only after the observers are attached, so an invalidateCards during
    // attachment does not reach the builder.
    onRegisterLists();
    registeredWithCardList = true;
  }

  void onRegisterLists() {
    groupList.registerDataObserver(listDataObserver);
  }

  final void unregisterWithCardGroupBuilder() {
    Util.checkPrecondition(registeredWithCardList);
    Util.checkPrecondition(cardListBuilder != null);
    onUnregisterLists();
    // The flag is cleared before invalidateCards, so the builder being detached is not
    // invalidated. The cached cards are still dropped.
    registeredWithCardList = false;
    cardListBuilder = null;
    invalidateCards();
  }

  void onUnregisterLists() {
    groupList.unregisterDataObserver(listDataObserver);
  }

  //*******************  CardList building  ******************************************************//

  /** The output list sent to {@link CardGroupBuilder} to combine into the card list. */
  private List<Data> outputCardList;

  /**
   * Builds up the output list of card data for this group, to combine into the card list.
   */
  List<Data> getCards(CardGroupBuilder cardListBuilder) throws DataException {
    // setGroupId must have run first, because every card id is prefixed with the group id.
    Util.checkPrecondition(groupId != null);

    // The cached list is reused until invalidateCards sets it back to null.
    if (outputCardList == null) {
      boolean failed = builderList().lastRefreshException() != null;
      // A failed refresh matters only when no rows are left; stale rows still produce cards.
      if (failed && builderList().isEmpty()) {
        // CardGroup is empty with a DataException: Show the error row, hide, or rethrow
        Data errorRow = getErrorRow();
        if (errorRow != null || hideOnError) {
          outputCardList = new ArrayList<>();
          if (errorRow != null) {
            // outputCardList is empty here, so the error row lands alone. Its id is the group id +
            // "/errorRow0".
            addCardsAtPosition(0, Collections.singletonList(errorRow), "errorRow");
          }
        } else {
          // outputCardList stays null, so the next call checks the list again.
          throw builderList().lastRefreshException();
        }
      } else {
        // No failure, or the list still has rows: Regenerate
        List<Data> dataList = new ArrayList<>(builderList().getCount());
        for (int i = 0; i < builderList().getCount(); i++) {
          dataList.add(builderList().getData(i));
        }
        outputCardList = transformCards(dataList, builderList().primaryKey());
      }

      // If we have data, add headers/footers.  Otherwise, add empty row if necessary
      if (!outputCardList.isEmpty()) {
        addCardsAtPosition(0, headers, "header");
        addCardsAtPosition(outputCardList.size(), footers, "footer");

      } else {
        Data emptyRow = getEmptyRow();
        // The empty row waits for the first refresh, so a group that is still loading shows
        // nothing. This check uses groupList, not builderList.
        if (emptyRow != null && groupList.hasRefreshedOnce()) {
          addCardsAtPosition(0, Collections.singletonList(emptyRow), "emptyRow");
        }
      }
    }

    return outputCardList;
  }

  //******************  Helpers  *****************************************************************//

  /**
   * Typical method used to set the CARD_ID key value.
   */
  public final String getGroupCardId(String baseId) {
    Util.checkPrecondition(groupId != null);
    // For example, group "g1" and base "42" give "g1/42".
    return groupId + "/" + baseId;
  }

  /**
   * Transforms dataList rows into a new list that makes the output cards for this group.
   *
   * @param inputRows rows of the builder list
   * @param primaryKey primary key of the builder list
   */
  protected abstract List<Data> transformCards(List<Data> inputRows, int primaryKey);

  /**
   * Copies the input Data into a new Data object, sets a standard {@link CardGroupBuilder#DK_CARD_ID}
   * to the results of makeCardId(inputData, groupList primary key)
   *
   * @param inputData input row being used to make the card
   */
  protected Data makeCardData(Data inputData) {
    return makeCardData(inputData, null);
  }

  /**
   * Copies the input Data into a new Data object, sets a standard {@link CardGroupBuilder#DK_CARD_ID}
   *  to the results of makeCardId(inputData, primaryKey)
   * @param inputData input row being used to make the card
   * @param primaryKey primary key to use for ID generation. If null primary key from the internal
   *                   data list is used.
   */
  protected Data makeCardData(Data inputData, Integer primaryKey) {
    // Base group card id on subclasses' row data and this list's primary key
    Data outputData = inputData == null ? new Data() : inputData.copy();
    // The id is read from the input row, not from the copy.
    outputData.put(CardGroupBuilder.DK_CARD_ID, makeCardId(inputData, primaryKey));
    return outputData;
  }

  private String makeCardId(Data inputData, Integer primaryKey) {
    // A null key falls back to groupList's primary key, not builderList's.
    int primaryKeyActual = (primaryKey == null) ? groupList.primaryKey() : primaryKey;
    if (!inputData.containsKey(primaryKeyActual)) {
      throw new IllegalStateException(
          "Data must contain primary key for inclusion in CardGroup");
    }
    String keyString = inputData.getAsString(primaryKeyActual);
    return getGroupCardId(keyString);
  }

  private void addCardsAtPosition(int position, List<Data> headers, String prefixId) {
    // Positions past the end are ignored without error; a position equal to the size appends.
    if (position > outputCardList.size()) {
      return;
    }

    List<Data> newHeaders = new ArrayList<>(headers.size());
    for (int ix = 0; ix < headers.size(); ++ix) {
      // The stored header is copied, so it never carries a card id. Ids are the prefix plus the
      // index, e.g. "header0", "header1", and stay the same on every rebuild.
      Data headerRow = headers.get(ix).copy();
      headerRow.put(CardGroupBuilder.DK_CARD_ID, getGroupCardId(prefixId + ix));
      newHeaders.add(headerRow);
    }

    outputCardList.addAll(position, newHeaders);
  }

  /**
   * Returns the position in the group's builder list that corresponds to an attached DataView.
   * Returns -1 if the view doesn't exist or doesn't have a primary key with an index tracked by
   * this CardGroup's data list.
   */
  public int findDataViewIndex(DataView dataView) {
    // Stays -1 when the view, its data or its id is null.
    int position = -1;
    if (dataView != null) {
      Data data = dataView.getData();
      if (data != null) {
        Object id = data.get(builderList().primaryKey());
        if (id != null) {
          position = builderList().findPositionForId(id);
        }
      }
    }
    return position;
  }
}
