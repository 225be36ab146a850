/*
 * Callback interface that receives the chosen FilterItem.
 */
package com.google.apps.dots.android.modules.widgets.filterdialog;

public interface OnFilterItemSelectedListener {
  public abstract void onFilterItemSelected(FilterItem filtersource);
}
