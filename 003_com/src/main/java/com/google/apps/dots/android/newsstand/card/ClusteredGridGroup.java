/*
 * transformCards builds the grid's card order and, beside it, a list of each card's source
 * position, which getMappedPosition reads. Cards are grouped by the order in which their cluster
 * strings first appear, and the groups are then sorted by the subclass's comparator. The empty-row
 * flag set there decides span, card id and view creation until the next transform.
 */
package com.google.apps.dots.android.newsstand.card;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.card.GridGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.view.ViewHeap;
import com.google.apps.dots.android.newsstand.NSDepend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A grid whose cards are clustered by a string of each card (a year, a month), the clusters in the
 * order of a comparator and the cards of a cluster in the list's order. An empty row, if set, shows
 * once the list has refreshed with no cards.
 */
public abstract class ClusteredGridGroup extends GridGroup {
  private Data emptyRow;
  /**
   * Set anew by every transformCards call, so the span, id and view methods follow the latest
   * transform.
   */
  private boolean showingEmptyRow;
  /** The list position of each grid position, cluster by cluster. */
  private final List<Integer> clusteredPositions = new ArrayList<>();

  public ClusteredGridGroup(DataList cardList) {
    super(cardList, NSDepend.appContext());
  }

  protected abstract Comparator<String> getComparatorForSortingClusters();

  /**
   * Cards that return equal strings share a cluster.
   */
  protected abstract String getStringToClusterOn(Data item);

  @Override
  public ClusteredGridGroup setColumnWidthResId(int columnDimenId) {
    super.setColumnWidthResId(columnDimenId);
    return this;
  }

  public ClusteredGridGroup setEmptyRow(Data emptyRow) {
    this.emptyRow = emptyRow;
    return this;
  }

  @Override
  protected List<Data> transformCards(List<Data> list, int width) {
    // Cleared first so no positions from an earlier transform remain; in the empty-row case it
    // stays empty.
    clusteredPositions.clear();
    // All three must hold, so a list that has not refreshed even once does not show the empty row.
    showingEmptyRow = list.isEmpty() && emptyRow != null && groupList.hasRefreshedOnce();
    if (showingEmptyRow) {
      List<Data> rows = new ArrayList<>();
      rows.add(emptyRow);
      return rows;
    }
    // Insertion order keeps each cluster's cards in list order; the order of the clusters
    // themselves is replaced by the sort below.
    Map<String, List<Integer>> clusters = new LinkedHashMap<>();
    for (int i = 0; i < list.size(); i++) {
      String cluster = getStringToClusterOn(list.get(i));
      if (!clusters.containsKey(cluster)) {
        clusters.put(cluster, new ArrayList<>());
      }
      clusters.get(cluster).add(i);
    }
    // Example: clusters first seen as 2019, 2021, 2020, under a descending comparator, come out
    // 2021, 2020, 2019.
    Map<String, List<Integer>> sorted = new TreeMap<>(getComparatorForSortingClusters());
    sorted.putAll(clusters);
    List<Data> cards = new ArrayList<>(list.size());
    for (List<Integer> positions : sorted.values()) {
      for (int position : positions) {
        // Example: list [a(2020), b(2021), c(2020)] sorted descending gives cards [b, a, c] and
        // positions [1, 0, 2].
        clusteredPositions.add(position);
        cards.add(list.get(position));
      }
    }
    return cards;
  }

  @Override
  protected int getMappedPosition(int position) {
    // Positions past the recorded ones, as in the empty-row case, map to themselves.
    return position < clusteredPositions.size() ? clusteredPositions.get(position) : position;
  }

  @Override
  protected int getColumnSpanForCard(int mappedPosition, int colsPerRow) {
    // The empty row spans every column.
    return showingEmptyRow ? colsPerRow : super.getColumnSpanForCard(mappedPosition, colsPerRow);
  }

  @Override
  public String getCardId(int position) {
    // One fixed id for the empty row, whatever the position.
    return showingEmptyRow ? getGroupCardId("empty") : super.getCardId(position);
  }

  @Override
  protected View makeCardView(ViewHeap viewHeap, int position, ViewGroup.LayoutParams params) {
    if (!showingEmptyRow) {
      return super.makeCardView(viewHeap, position, params);
    }
    // The layout comes from the empty row's own view resource id, which is cast to Integer.
    View view = viewHeap.get((Integer) emptyRow.get(viewResourceIdKey), null, params);
    // Only a data view is given the row's data; any other view is left as inflated.
    if (view instanceof com.google.android.libraries.bind.data.DataView) {
      ((com.google.android.libraries.bind.data.DataView) view).onDataUpdated(emptyRow);
    }
    return view;
  }
}
