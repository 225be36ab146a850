package com.google.android.libraries.bind.widget;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.libraries.bind.card.EditableCardGroup;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.experimental.card.EditableAdapterView;

/**
 * The binding state of a {@link BindingViewGroup}: its row, the one-row list it may follow while
 * attached, and the card group that may edit it.
 */
public final class BindingViewGroupHelper {
  private final BindingViewGroup viewGroup;
  public boolean isOwnedByParent;
  public DataList dataRow;
  public EditableCardGroup editableCardGroup;
  private Data data;
  private boolean attached;
  private boolean temporarilyDetached;

  private final DataObserver dataRowObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange dataChange) {
      onDataRowChanged();
    }
  };

  public BindingViewGroupHelper(BindingViewGroup viewGroup) {
    this.viewGroup = viewGroup;
  }

  /**
   * Gives data to every {@link Bound} view of the tree under view, the view itself included.
   * Binding view groups below that aren't owned by their parent show rows of their own and are
   * left alone, with all under them.
   */
  public static void sendDataToChildrenWhoWantIt(View view, Data data) {
    if (view instanceof Bound) {
      ((Bound) view).updateBoundData(data);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        if (child instanceof BindingViewGroup && !((BindingViewGroup) child).isOwnedByParent()) {
          continue;
        }
        sendDataToChildrenWhoWantIt(child, data);
      }
    }
  }

  public final Data getData() {
    return data;
  }

  public final DataList getDataRow() {
    return dataRow;
  }

  public final boolean isAttached() {
    return attached;
  }

  public final boolean isTemporarilyDetached() {
    return temporarilyDetached;
  }

  public final void onDataUpdated(Data newData) {
    data = newData;
    sendDataToChildrenWhoWantIt((View) viewGroup, newData);
  }

  /** Follows a one-row list: while attached, its row is this group's row. */
  public final void setDataRow(DataList newDataRow) {
    if (dataRow == newDataRow) {
      return;
    }
    if (dataRow != null && attached) {
      dataRow.unregisterDataObserver(dataRowObserver);
    }
    dataRow = newDataRow;
    if (dataRow != null && attached) {
      dataRow.registerDataObserver(dataRowObserver);
      onDataRowChanged();
    }
  }

  private void onDataRowChanged() {
    viewGroup.onDataUpdated(dataRow == null || dataRow.isEmpty() ? null : dataRow.getData(0));
  }

  public final void draw(Canvas canvas) {
    viewGroup.superDrawProxy(canvas);
  }

  public final void onMeasure$ar$ds() {
  }

  public final void onAttachedToWindow() {
    attached = true;
    if (dataRow != null) {
      dataRow.registerDataObserver(dataRowObserver);
      onDataRowChanged();
    }
  }

  public final void onDetachedFromWindow() {
    attached = false;
    if (dataRow != null) {
      dataRow.unregisterDataObserver(dataRowObserver);
    }
  }

  public final void onStartTemporaryDetach() {
    temporarilyDetached = true;
  }

  public final void onFinishTemporaryDetach() {
    temporarilyDetached = false;
  }

  /** Binding view groups inflated into this one belong to it. */
  public final void onFinishInflate() {
    markDescendantsAsOwned((View) viewGroup);
  }

  private static void markDescendantsAsOwned(View view) {
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        if (child instanceof BindingViewGroup) {
          ((BindingViewGroup) child).setOwnedByParent(true);
        }
        markDescendantsAsOwned(child);
      }
    }
  }

  /** Drops the row and the card group, so a recycled view holds nothing of its last row. */
  public final void prepareForRecycling() {
    setDataRow(null);
    editableCardGroup = null;
    viewGroup.onDataUpdated(null);
  }

  /** Asks the editable list holding this card to start editing it, if its row allows that. */
  public final boolean startEditingIfPossible() {
    if (editableCardGroup == null || data == null
        || !data.getAsBoolean(EditableAdapterView.DK_IS_EDITABLE, false)) {
      return false;
    }
    View view = (View) viewGroup;
    ViewParent parent = view.getParent();
    while (parent != null && !(parent instanceof EditableAdapterView)) {
      parent = parent.getParent();
    }
    return parent != null
        && ((EditableAdapterView) parent).startEditing(view, editableCardGroup, 0,
            data.get(editableCardGroup.groupList.primaryKey));
  }
}
