/*
 * Adds and removes OnSubcategorySelectedListener callbacks; storage and duplicate handling are
 * left to implementations.
 */
package com.google.apps.dots.android.modules.grammys;

public interface OnSubcategorySelectedListenerManager {
  void addOnSubcategorySelectedListener(OnSubcategorySelectedListener listener);
  void removeOnSubcategorySelectedListener(OnSubcategorySelectedListener listener);
}
