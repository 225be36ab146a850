package com.google.apps.dots.android.newsstand.home.following;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;

import java.util.List;

/**
 * The library overview's root list: the fixed rows CombinedLibraryList.addGroup built for each
 * group (header, nested list, empty card, footer), keyed by the card primary key addGroup puts on
 * each row. CombinedLibraryList's nested-list filter expands it.
 */
public final class CombinedLibraryList$LibraryGroupsList extends DataList {
  public CombinedLibraryList$LibraryGroupsList(List<Data> groupRows) {
    super(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, groupRows);
  }
}
