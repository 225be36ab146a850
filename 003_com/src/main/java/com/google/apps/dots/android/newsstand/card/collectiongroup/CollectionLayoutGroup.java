/*
 * Card group that passes its cards to a CollectionListLayout built from the list's primary key and
 * an instrumentation flag, which is true by default, and returns that layout's result. The column
 * count is ignored.
 */
package com.google.apps.dots.android.newsstand.card.collectiongroup;

import com.google.android.libraries.bind.card.EditableCardGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;

import java.util.List;

/**
 * An {@link EditableCardGroup} that lays out its cards with a {@link CollectionListLayout}.
 */
@Deprecated
public class CollectionLayoutGroup extends EditableCardGroup {

  private final CollectionListLayout collectionListLayout;

  public CollectionLayoutGroup(DataList dataList) {
    this(dataList, true);
  }

  public CollectionLayoutGroup(DataList dataList, boolean realTimeInstrumentation) {
    super(dataList);
    // The factory drops the transform it receives and builds card data through the base class with
    // a null transform.
    collectionListLayout =
        new CollectionListLayout((data, transform) -> super.makeCardData(data, null),
        dataList.primaryKey(),
        realTimeInstrumentation);
  }

  @Override
  protected final List<Data> transformCards(List<Data> data, int numCols) {
    return collectionListLayout.transform(data);
  }
}
