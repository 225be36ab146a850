/*
 * Lays out a group's cards as a grid of rows inside a host view found within an inflated container
 * layout. makeRows returns one GroupRow covering every card. That row's view generator builds the
 * whole grid when the view is made: it empties the host view, adds row views of numColumns cells
 * each, and fills cells past the last card with empty views. The generator reads the configuration
 * fields at that moment, so setters take effect up to then. layoutId, rowLayoutId and hostViewId
 * must be non-zero by then.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.android.libraries.bind.view.ViewHeap;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Card group that lays out its cards as a grid of rows inside a host view.
 */

public class HostedGridGroup extends CardGroupBase {
  protected int layoutId;
  protected int rowLayoutId = R.layout.grid_group_row;
  protected int hostViewId;
  protected int numColumns = 1;
  protected int minRows = 0;
  protected int maxRows = Integer.MAX_VALUE;
  protected boolean showIfEmpty = false;
  protected boolean equalColumnWidths = false;
  protected boolean equalRowHeights = false;

  public HostedGridGroup(DataList list) {
    super(list);
  }

  public HostedGridGroup(DataList list, int layoutId, int hostViewId) {
    super(list);
    this.layoutId = layoutId;
    this.hostViewId = hostViewId;
  }

  public HostedGridGroup setNumColumns(int numColumns) {
    Preconditions.checkArgument(numColumns > 0);
    this.numColumns = numColumns;
    return this;
  }

  public HostedGridGroup setMinRows(int minRows) {
    // Each row limit is checked against the other's current value, so changing both may need a set
    // order; for example, raising both above the current maximum needs setMaxRows first.
    Preconditions.checkArgument(minRows >= 0 && minRows <= maxRows);
    this.minRows = minRows;
    return this;
  }

  public HostedGridGroup setMaxRows(int maxRows) {
    Preconditions.checkArgument(maxRows > 0 && maxRows >= minRows);
    this.maxRows = maxRows;
    return this;
  }

  public HostedGridGroup setLayoutId(int layoutId) {
    this.layoutId = layoutId;
    return this;
  }

  public HostedGridGroup setRowLayoutId(int rowLayoutId) {
    this.rowLayoutId = rowLayoutId;
    return this;
  }

  public HostedGridGroup setHostViewId(int hostViewId) {
    this.hostViewId = hostViewId;
    return this;
  }

  public HostedGridGroup setShowIfEmpty(boolean showIfEmpty) {
    this.showIfEmpty = showIfEmpty;
    return this;
  }

  public HostedGridGroup setEqualColumnWidths(boolean equalColumnWidths) {
    this.equalColumnWidths = equalColumnWidths;
    return this;
  }

  public HostedGridGroup setEqualRowHeights(boolean equalRowHeights) {
    this.equalRowHeights = equalRowHeights;
    return this;
  }

  @Override
  protected List<GroupRow> makeRows(List<Data> data, int maxCanReturn) {
    Preconditions.checkState(numColumns > 0);
    Preconditions.checkState(layoutId != 0);
    Preconditions.checkState(rowLayoutId != 0);
    Preconditions.checkState(hostViewId != 0);

    int size = data.size();
    // An empty list yields no rows unless showIfEmpty is set. In that case one row with zero cards
    // is returned, and its grid shows minRows rows of empty views.
    if (size <= 0 && !showIfEmpty) {
      return Collections.emptyList();
    }
    Data rowData = makeRowData(0);
    rowData.put(DK_ROW_VIEW_GENERATOR, makeRowViewGenerator(size));
    return Arrays.asList(new GroupRow(size, rowData));
  }

  protected ViewGenerator makeRowViewGenerator(int size) {
    return new HostedGridGroupViewGenerator(size);
  }

  protected final class HostedGridGroupViewGenerator implements ViewGenerator {
    private final int numCards;

    private HostedGridGroupViewGenerator(int numCards) {
      this.numCards = numCards;
    }

    @Override
    public View makeView(View recycle, ViewGroup parent) {
      ViewHeap viewHeap = NSDepend.viewHeap();
      View view = viewHeap.get(layoutId, recycle, new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      Preconditions.checkState(view instanceof HostedGridGroupContainer);
      ViewGroup container = ((ViewGroup)view.findViewById(hostViewId));
      container.removeAllViews();
      // Ceiling division: 7 cards in 3 columns gives (7 + 2) / 3 = 3 rows.
      int numRows = (numCards + numColumns - 1) / numColumns;
      // Clamping can drop cards or add filler. With maxRows 2, only 6 of the 7 cards get cells.
      // With minRows 4, there are 12 cells and 5 of them become empty views.
      numRows = MathUtil.clamp(numRows, minRows, maxRows);
      int numCells = numRows * numColumns;
      int col = 0;
      ViewGroup rowView = null;
      List<Data> visibleCards = Lists.newArrayListWithCapacity(Math.min(numCells, numCards));
      for (int i = 0; i < numCells; i++) {
        // A new row view starts each time col wraps back to 0. With equalRowHeights, its zero
        // height and weight of 1 let the rows share the host's height evenly.
        if (col == 0) {
          ViewGroup.LayoutParams params = equalRowHeights
              ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f)
              : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          rowView = (ViewGroup) viewHeap.get(rowLayoutId, null, params);
          container.addView(rowView);
        }

        View child;
        ViewGroup.LayoutParams params =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (i < numCards) {
          child = makeCardView(i, params);
          // Cell i shows entry i of the list, read by position.
          visibleCards.add(list().getData(i));
        } else {
          child = makeEmptyView(parent.getContext(), params);
        }
        // Zero width with weight 1 splits each row's width equally among its cells, filler cells
        // included.
        if (equalColumnWidths) {
          ViewGroup.LayoutParams cardLayoutParams =
              new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
          child.setLayoutParams(cardLayoutParams);
        }
        rowView.addView(child);

        col = (col + 1) % numColumns;
      }
      ((HostedGridGroupContainer) view).setVisibleCards(visibleCards, numRows, numColumns);
      return view;
    }
  }

  /**
   * Supplies the filler for cells past the last card; subclasses can override it to use a
   * different placeholder.
   */
  protected View makeEmptyView(Context context, ViewGroup.LayoutParams layoutParams) {
    return NSDepend.viewHeap().get(CardEmpty.LAYOUTS[0], null, layoutParams);
  }
}
