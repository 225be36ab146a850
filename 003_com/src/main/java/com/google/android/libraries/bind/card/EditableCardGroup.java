package com.google.android.libraries.bind.card;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.bind.experimental.card.CardEditPlaceHolder;
import com.google.android.libraries.bind.experimental.card.EditableAdapterView;
import com.google.android.libraries.bind.experimental.card.GroupEditOperation;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.libraries.bind.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A {@link CardGroup} whose list can be dynamically modified by applying a {@link GroupEditOperation}. <p>
 */
public abstract class EditableCardGroup extends CardGroup {
  static {
    Logd.get(EditableCardGroup.class);
  }

  /**
   * A key in the card's Data.  The associated value will be this EditableCardGroup.
   */
  public static final Data.Key<EditableCardGroup> DK_EDITABLE_CARD_GROUP =
      new Data.Key(R.id.EditableCardGroup_editableCardGroup);
  public Object commitHandler$ar$class_merging;
  public int placeHolderCardLayoutResId;
  public EditFilter editFilter;
  public DataList editList;
  public DataList monitoredGroupList;
  /** Drops the temporary operations whenever the group list changes. */
  private final DataObserver groupListDataObserver = new DataObserver() {
    @Override
    public final void onDataChanged(DataChange change) {
      // The temporary operations were built against the old group list, so they are dropped
      // whenever it changes. With no edit filter attached there is nothing to clear.
      EditFilter editFilter = EditableCardGroup.this.editFilter;
      if (editFilter != null) {
        List<GroupEditOperation> tempOperations = editFilter.tempOperations;
        if (!tempOperations.isEmpty()) {
          tempOperations.size();
          tempOperations.clear();
        }
      }
    }
  };

  public EditableCardGroup(DataList monitoredGroupList) {
    super(monitoredGroupList);
    placeHolderCardLayoutResId = R.layout.bind__card_edit_placeholder;
    this.monitoredGroupList = monitoredGroupList;
  }

  /**
   * Lets the group's cards be edited: edits show through an edit list over the group's list, and
   * the list view commits them through the handler.
   */
  public final EditableCardGroup makeEditable(Object commitHandler) {
    commitHandler$ar$class_merging = commitHandler;
    editFilter = new EditFilter(this);
    editList = groupList.filter$ar$class_merging(editFilter);
    monitoredGroupList = editList;
    return this;
  }

  /** The layout of the card that holds a dragged card's place. */
  public final void setPlaceHolderCardLayoutResId(int placeHolderCardLayoutResId) {
    this.placeHolderCardLayoutResId = placeHolderCardLayoutResId;
  }

  /**
   * Turns on or off an edit operation.  When an operation is active it is applied by the
   * edit filter.
   */
  public final void setEditOperation(GroupEditOperation operation) {
    // The edit filter must already be set. Passing an operation equal to the current one does not
    // refresh the edit list.
    editFilter.setEditOperation(operation);
  }
  public final GroupEditOperation getEditOperation() {
    EditFilter editFilter = this.editFilter;
    // This reads under the filter's own lock, the same one setEditOperation writes under, so it
    // never sees a half-made update.
    synchronized(editFilter) {
      return editFilter.currentOperation;
    }
  }
  /**
   * Returns true if the operation targets an item in the group list.  For type 1 the item must
   * be removable and for type 2 the item at the target position must be editable.  Other
   * operation types are always allowed.
   */
  public final boolean allowEditOperation(GroupEditOperation op) {
    if (op == null) {
      return false;
    }
    DataList groupList = this.groupList;
    // The operation must name an id that is present in the group list. An id that is not found
    // (-1) rejects the operation.
    int position = groupList.findPositionForId(op.editId);
    if (position == -1) {
      return false;
    }
    switch (op.type) {
      case 1:
        return groupList.getData(position).getAsBoolean(EditableAdapterView.DK_IS_REMOVABLE, false);
      case 2:
        // For type 2 the check is on the item at op.position, not on the item named by op.editId.
        // An empty slot refuses the operation.
        Data data = groupList.getData(op.position);
        return data == null ? false :
            data.getAsBoolean(EditableAdapterView.DK_IS_EDITABLE, false);
      default:
        return true;
    }
  }

  @Override
  public final Data makeCardData(Data sourceData) {
    Data cardData;
    if (sourceData == null) {
      cardData = new Data();
    } else {
      cardData = new Data(sourceData);
    }

    DataList groupList = this.groupList;
    Data.Key key = CardGroupBuilder.DK_CARD_ID;
    int primaryKey = groupList.primaryKey;
    // The card id is derived from the primary key value, so source data without one cannot become
    // a card.
    if (!sourceData.containsKey(primaryKey)) {
      throw new IllegalStateException("Data must contain primary key for inclusion in CardGroup");
    }
    cardData.put(key, getGroupCardId(sourceData.getAsString(primaryKey)));
    // Cards point back to this group only while an edit list exists.
    if (editList != null) {
      cardData.put(DK_EDITABLE_CARD_GROUP, this);
    }
    return cardData;
  }

  @Override
  public final DataList builderList() {
    DataList list = editList;
    // When an edit list exists, cards are built from it so that edit operations show up. Otherwise
    // the plain group list is used.
    return list == null ? this.groupList : list;
  }

  @Override
  public final void onRegisterLists() {
    groupList.registerDataObserver(groupListDataObserver);
    monitoredGroupList.registerDataObserver(listDataObserver);
  }

  @Override
  public final void onUnregisterLists() {
    monitoredGroupList.unregisterDataObserver(listDataObserver);
    groupList.unregisterDataObserver(groupListDataObserver);
  }

  /**
   * A filter that applies the temporary operations and the current {@link GroupEditOperation}
   * to an {@link EditableCardGroup}'s list.
   */
  public static final class EditFilter extends BaseListLevelOnlyFilter {
    final EditableCardGroup cardGroup;
    /**
     * Operations applied before the current operation.  They are cleared whenever the group
     * list changes.
     */
    public final List<GroupEditOperation> tempOperations = new ArrayList<>();
    /**
     * Only one GroupEditOperation can be in effect at a time.
     */
    public GroupEditOperation currentOperation;

    public EditFilter(EditableCardGroup cardGroup) {
      super(Queues.BIND_IMMEDIATE);
      this.cardGroup = cardGroup;
    }

    /**
     * Turns on or off an operation.  This is reflected in the next {@link #transform} run.
     */
    public final void setEditOperation(GroupEditOperation operation) {
      boolean changed;
      synchronized (this) {
        // An equal operation leaves the filter unchanged and skips invalidation.
        if (Util.objectsEqual(currentOperation, operation)) {
          changed = false;
        } else {
          currentOperation = operation;
          changed = true;
        }
      }
      if (changed) {
        // This is invalidated outside the lock. It requires editList to be non-null.
        cardGroup.editList.invalidateData();
      }
    }

    @Override
    public final List<Data> transform(List<Data> originalList, RefreshTask refreshTask) {
      GroupEditOperation op = null;
      synchronized (this) {
        if (currentOperation != null) {
          // The current operation is read once under the lock, so a concurrent setEditOperation
          // cannot change it partway through this transform.
          op = new GroupEditOperation(currentOperation);
        }
      }

      if (!tempOperations.isEmpty()) {
        tempOperations.size();
      }

      // Temporary operations run first, in list order, and then the current one runs. Each
      // position refers to the list as left by the earlier operations.
      Iterator<GroupEditOperation> it = tempOperations.iterator();
      while (it.hasNext()) {
        GroupEditOperation tempOp = it.next();
        applyOperation(tempOp, originalList, true);
      }
      // This is checked against the group list, not the list left by the temporary operations. A
      // null operation is never applied.
      if (cardGroup.allowEditOperation(op)) {
        applyOperation(op, originalList, false);
      }
      // The list passed in is changed in place and returned.
      return originalList;
    }

    /** Modifies the list to apply an edit operation. */
    private void applyOperation(GroupEditOperation editOperation, List<Data> unprocessedList, boolean isTempOperation) {
      if (editOperation != null) {
        int oldPosition;
        int newPosition;
        switch (editOperation.type) {
          case 0:
            // A temporary type 0 operation is ignored. Only the current operation shows a
            // placeholder in place.
            if (!isTempOperation) {
              oldPosition = findId(unprocessedList, editOperation.editId);
              if (oldPosition >= 0) {
                unprocessedList.set(oldPosition, makePlaceHolder(unprocessedList.get(oldPosition)));
              }
            }
            return;
          case 1:
            oldPosition = findId(unprocessedList, editOperation.editId);
            if (oldPosition >= 0) {
              // An id that is not in the list leaves the list unchanged.
              unprocessedList.remove(oldPosition);
            }
            return;
          default:
            oldPosition = findId(unprocessedList, editOperation.editId);
            if (oldPosition >= 0) {
              newPosition = editOperation.position;
              // The new position counts after the removal. For example, moving A to 2 in [A,B,C]
              // gives [B,C] and then [B,C,A].
              Data previousData = unprocessedList.remove(oldPosition);
              // Temporary moves keep the real data. The current move shows a placeholder at its
              // destination.
              if (isTempOperation) {
                unprocessedList.add(newPosition, previousData);
              } else {
                unprocessedList.add(newPosition, makePlaceHolder(previousData));
              }
            }
        }
      }
    }

    /** Returns an index where the data object with the given id can be found. */
    private int findId(List<Data> list, Object dataId) {
      // A null id never matches.
      if (dataId == null) {
        return -1;
      }
      for (int i = 0; i < list.size(); i++) {
        Data data = list.get(i);
        // Every item is expected to hold a value under the primary key.
        if (data.get(cardGroup.groupList.primaryKey).equals(dataId)) {
          return i;
        }
      }
      return -1;
    }

    /**
     * Creates a placeholder for a data within the CardGroup.  The card will be replaced with a
     * {@link CardEditPlaceHolder}.  Only the primary key is copied from the original data.
     */
    private Data makePlaceHolder(Data data) {
      Data placeHolder = new Data();
      EditableCardGroup cardGroup = this.cardGroup;
      // The placeholder keeps only the primary key value, so findId can still locate it.
      int primaryKey = cardGroup.builderList().primaryKey;
      placeHolder.putInternal(primaryKey, data.get(primaryKey));
      placeHolder.put(cardGroup.viewResourceIdKey, Integer.valueOf(cardGroup.placeHolderCardLayoutResId));
      placeHolder.put(cardGroup.equalityFieldsKey, CardEditPlaceHolder.EQUALITY_FIELDS);
      return placeHolder;
    }
  }
}
