package com.google.android.libraries.bind.data;

import android.graphics.Canvas;

import com.google.android.libraries.bind.card.EditableCardGroup;

/**
 * A view group that shows one row: the row goes to its bound descendants. A group owned by its
 * parent is part of the parent's view and shows the parent's row; one that isn't can be recycled
 * on its own.
 */
public interface BindingViewGroup extends DataView {
  boolean isOwnedByParent();

  void setOwnedByParent(boolean isOwnedByParent);

  void prepareForRecycling();

  void setCardGroup(EditableCardGroup editableCardGroup);

  boolean startEditingIfPossible();

  /** Draws the view as its class would without binding. */
  void superDrawProxy(Canvas canvas);

  void setMeasuredDimensionProxy(int width, int height);
}
