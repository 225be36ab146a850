/*
 * Grid group over the given data list that takes its context from NSDepend's application context.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.android.libraries.bind.card.GridGroup;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.newsstand.NSDepend;

public class NSGridGroup extends GridGroup {
  public NSGridGroup(DataList groupList) {
    super(groupList, NSDepend.appContext());
  }
}
