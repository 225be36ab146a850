/*
 * Accessibility delegate that keeps the default node info and adds collection info to it. The
 * collection has as many rows as the flattened adapter holds at that moment, one column, and is
 * not hierarchical.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Describes the suggestion list to accessibility services as one column of rows. */
final class AutocompleteListViewController$1 extends AccessibilityDelegateCompat {
  final AutocompleteListViewController this$0;

  AutocompleteListViewController$1(AutocompleteListViewController controller) {
    this.this$0 = controller;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    // The count is read each time the node is built, so it follows changes to the list. For
    // example, 7 adapter items give a 7-by-1 collection.
    int rows = this$0.flattenedPeopleListAdapter.getItemCount();
    info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(rows, 1, false));
  }
}
