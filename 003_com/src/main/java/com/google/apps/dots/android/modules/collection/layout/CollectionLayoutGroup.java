/*
 * Lays out an editable card group's cards as a grid. transformCards passes the whole card list to
 * a CollectionListLayoutGrid, which is built from the list's primary key and this group's
 * cardProcessor as a callback, so each card is still wrapped by the base group's card maker.
 */
package com.google.apps.dots.android.modules.collection.layout;

import android.content.Context;

import com.google.android.libraries.bind.card.CardListLayout;
import com.google.android.libraries.bind.card.EditableCardGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;

import java.util.List;

@Deprecated
public class CollectionLayoutGroup extends EditableCardGroup {
    /** Turns each card of the group into the card the grid lays out. */
    public interface PostProcessor {
        Data process(Data card);
    }

    protected final Context context;
    private final CardListLayout collectionListLayout;

    public CollectionLayoutGroup(final Context context, DataList dataList) {
        super(dataList);
        this.context = context;
        this.collectionListLayout = new CollectionListLayoutGrid(
          dataList.primaryKey, this::cardProcessor);
    }

    public final Data cardProcessor(Data data) {
        return super.makeCardData$ar$ds(data);
    }

    @Override
    protected List transformCards(List cards, int maxFirstRowCardCount) {
        // maxFirstRowCardCount is not passed on, so a first-row limit has no effect here.
        return this.collectionListLayout.transform(cards);
    }
}
