/*
 * Card group that passes its cards through a CollectionListLayout. The layout gets a factory that
 * wraps data with this group's makeCardData, and it uses the list's primary key.
 */
package com.google.apps.dots.android.modules.collectionlayout;

import android.content.Context;

import com.google.android.libraries.bind.card.EditableCardGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;

import java.util.List;

@Deprecated
public class CollectionLayoutGroup extends EditableCardGroup {
  public Context context;
  private final CollectionListLayout collectionListLayout;

  public CollectionLayoutGroup(Context context, DataList list) {
    super(list);
    this.context = context;
    // The lambda calls the superclass makeCardData directly with a null second argument, which
    // skips any override in this class. The list's primary key goes in the slot where
    // CollectionLayoutFilter passes its format key.
    collectionListLayout = new CollectionListLayout(
        context, data -> super.makeCardData(data, null),
        list.primaryKey,
        false);
  }

  @Override
  public List<Data> transformCards(List<Data> cards, int width) {
    // The width argument is ignored; only the layout decides the arrangement.
    return collectionListLayout.transform(cards);
  }
}
