package com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager;

/**
 * How many grid columns a card spans, by ordinal (layouts give the ordinal as an integer
 * attribute): the whole row, one core column (the whole row when there is only one), half a core
 * column, or an equal share of the row by the most cards a row holds.
 */
public enum GridLayoutManagerConfig$ColumnSpan {
  ALL,
  ONE_CORE_COLUMN,
  MINIMUM,
  FLEXIBLE,
}
