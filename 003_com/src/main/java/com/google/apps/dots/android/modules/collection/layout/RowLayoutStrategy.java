/*
 * Builds one row of cards from a list, starting at a given index, and returns the cards placed in
 * that row.
 */
package com.google.apps.dots.android.modules.collection.layout;

import com.google.android.libraries.bind.data.Data;

import java.util.List;

interface RowLayoutStrategy {
    List<Data> layoutCards(CollectionListLayoutFlow flow, List<Data> cards, int startIndex);
}
