/*
 * Callback that receives the index of a selected subcategory.
 */
package com.google.apps.dots.android.modules.grammys;

public interface OnSubcategorySelectedListener {
  void onSubcategorySelected(int index);
}
