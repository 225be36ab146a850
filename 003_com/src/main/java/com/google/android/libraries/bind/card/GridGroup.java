package com.google.android.libraries.bind.card;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.libraries.bind.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.experimental.card.GroupEditOperation;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.libraries.bind.util.Util;
import com.google.android.libraries.bind.view.ViewHeap;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns backing DataList into a list of cards one layer up from the primary card list. This will
 * show each card in the top-level card group. You can configure the number of columns desired for
 * the group. You can also request certain cards to span multiple columns and the group class will
 * add cards to a row until it fills up the desired column count.
 * <p>
 * Backing data rows within this grid will show up with card exported card ids that are equal to
 * {@link #getCardId(int)}.
 */
public class GridGroup extends CardGroup {
  private static final Logd LOGD = Logd.get(GridGroup.class);

  /**
   * Use this key on data rows to make them span multiple columns. The Integer value saved to the
   * key is the number of columns that the card will span.  This value can be -1 to indicate that
   * the column will be as wide as the row.
   */
  public static final int DK_COLUMN_SPAN = R.id.GridGroup_columnSpan;

  /**
   * The maximum rows for the grid group. Default is all.
   */
  protected int maxRows = Integer.MAX_VALUE;

  /**
   * The maximum columns for the grid group. Default is all.
   */
  protected int maxColumns = Integer.MAX_VALUE;

  /**
   * Requested row height for all cards.  Uses match_parent if not positive.
   */
  protected int rowHeightPx = -1;

  /**
   * Minimum column width if desired or <code>null</code> if the number of columns should be
   * taken from a fixed number of columns instead.
   */
  protected Integer minColumnWidthPx;

  /**
   * Fixed number of columns, used if no minimum column width is set.
   */
  protected Integer fixedNumColumns;

  /**
   * Resource id of a fixed number of columns, used if neither a minimum column width nor a fixed
   * number of columns is set.
   */
  protected Integer fixedNumColumnsResId;

  protected Context context;

  /**
   * Create a grouping for a list of cards.
   *
   * @param cardList     List containing the source data for the group
   * @param appContext   A context; only its application context is stored.
   */
  public GridGroup(DataList cardList, Context appContext) {
    super(cardList);
    this.context = appContext.getApplicationContext();
    // By default the column count follows screen width, from a resource width, until
    // setFixedNumColumns is called.
    setColumnWidthResId(R.dimen.bind__default_column_width);
  }

  //*********************  Column width API  ******************************************************//

  /**
   * Sets the minimum column width for this card group.
   * <p>
   * The number of columns is calculated as
   * <em>Total Screen Width / Minimum Column Width</em>, rounded down.
   */
  public GridGroup setColumnWidthResId(int columnDimenId) {
    return setColumnWidthPx(getContext().getResources().getDimensionPixelSize(columnDimenId));
  }

  /**
   * @see #setColumnWidthResId(int)
   */
  public GridGroup setColumnWidthPx(int columnWidthPx) {
    // Width takes precedence in getNumberOfColumns, so any fixed column resource id is simply
    // overridden.
    this.minColumnWidthPx = columnWidthPx;
    this.fixedNumColumns = null;
    return this;
  }

  /**
   * Sets the fixed number of columns to draw cards, which will keep the number of columns
   * fixed regardless of rotation or size changes.
   * <p>
   * Calling this method removes the effect of any prior calls to
   * {@link #setColumnWidthResId(int)} or {@link #setColumnWidthPx(int)}.
   */
  public GridGroup setFixedNumColumns(int fixedNumColumns) {
    this.fixedNumColumns = fixedNumColumns;
    this.fixedNumColumnsResId = null;
    // The width must be cleared too, because getNumberOfColumns checks it first.
    this.minColumnWidthPx = null;
    return this;
  }

  /** The handler of the edits made to the grid's cards (null: the grid is not editable). */
  public GroupEditOperation.CommitHandler commitHandler;

  /** Lets the grid's cards be edited, each edit committed through the handler. */
  public GridGroup makeEditable(GroupEditOperation.CommitHandler commitHandler) {
    this.commitHandler = commitHandler;
    return this;
  }

  /** Shows at most the given number of rows of cards. */
  public GridGroup setMaxRows(int maxRows) {
    this.maxRows = maxRows;
    return this;
  }

  protected Context getContext() {
    return context;
  }

  //*******************  View generation  ********************************************************//

  @Override
  protected List<GroupRow> makeRows(List<Data> cols, int controlCardRow) {
    final int numCols = cols.size();
    // Passing the card count means that, with no column option set, all cards go on one row.
    final int colsPerRow = getNumberOfColumns(numCols);
    // Capacity estimate only. For example, 7 cards at 3 per row reserve 3 rows.
    List<GroupRow> result = new ArrayList<>(numCols / colsPerRow + 1);

    List<Integer> nowColPositions = null;
    int colsMade = 0;
    int numColsInThisRow = 0;
    while (colsMade < numCols) {
      final int nextColSpan = getColumnSpanForCard(colsMade, colsPerRow);

      // If adding next card to the current row would overflow the row, start a new row
      if (nowColPositions == null || nextColSpan > colsPerRow - numColsInThisRow) {
        final int row = result.size();
        // Cards past the row limit are dropped, not wrapped.
        if (row == maxRows) {
          break; // beyond row limit
        }
        nowColPositions = new ArrayList<>(colsPerRow);
        numColsInThisRow = 0;

        LOGD.d("Making generator for row %d", row);
        ViewGenerator rowViewGen = makeRowViewGenerator(row, nowColPositions, colsPerRow);
        Data rowListData = makeRowData(row, rowViewGen);
        result.add(new GroupRow(rowViewGen, rowListData));
      }

      nowColPositions.add(colsMade);
      colsMade++;
      numColsInThisRow += nextColSpan;
    }

    return result;
  }

  /**
   * Returns the number of columns the cards will be broken out by. The number of columns is
   * calculated from the minimum column width in pixels, if set
   * ({@link #setColumnWidthResId(int)}). Otherwise, it uses the fixed number of columns, if set
   * ({@link #setFixedNumColumns(int)}), or the fixed number of columns resource. If none of these
   * is set, it returns the value passed in.
   *
   * @param prevNumColumns Previous number of columns. Only used if no option is set.
   * @return the number of columns, at least 1 and at most {@link #maxColumns}.
   */
  public int getNumberOfColumns(int prevNumColumns) {
    int ret;
    DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
    if (minColumnWidthPx != null) {
      int minColumnWidth = minColumnWidthPx;
      // Integer division rounds down: 1080 px / 320 px gives 3 columns.
      ret = metrics.widthPixels / minColumnWidth;

    } else if (fixedNumColumns != null) {
      ret = fixedNumColumns;

    } else if (fixedNumColumnsResId != null) {
      ret = getContext().getResources().getInteger(fixedNumColumnsResId);

    } else {
      ret = prevNumColumns;
    }

    // Clamp number of columns to the minimum or maximum columns set:
    // Set minimum to 1 to catch 0 or negative values as well
    ret = Math.max(1, ret);
    ret = Math.min(ret, maxColumns);

    return ret;
  }

  /**
   * Makes the generator for the row view. The row view is the collection of cards in this row
   * and components needed to support cards for this row.
   * <p>
   * Subclasses can override this method to add extra logic such as grouping the cards together
   * and providing a background.  Overrides must call {@code makeCardView} to have this class
   * build the actual card views.
   */
  protected ViewGenerator makeRowViewGenerator(final int row, final List<Integer> colPositions,
      final int colsPerRow) {

    return new ViewGenerator() {
      @Override
      public int getViewResId() {
        return R.layout.bind__grid_group_row;
      }

      @Override
      public View makeView(View reuseView, ViewGroup parent, ViewHeap viewHeap) {
        LOGD.d("Making views %d out of %d columns for row %d", colPositions.size(), colsPerRow, row);
        ViewGroup rowView = (ViewGroup) viewHeap.get(getViewResId(), reuseView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        // Viewheap or this layer above should remove views before using them again here
        Util.checkPrecondition(rowView.getChildCount() == 0);

        // A non-positive rowHeightPx means MATCH_PARENT.
        final int height = rowHeightPx > 0 ? rowHeightPx : ViewGroup.LayoutParams.MATCH_PARENT;
        int numFilledCols = 0;

        for (int ix = 0; ix < colPositions.size(); ++ix) {
          // Each card is weighted by its column span
          int span = getColumnSpanForCard(colPositions.get(ix), colsPerRow);
          numFilledCols += span;
          LinearLayout.LayoutParams params = getLayoutParamsForRow(height, span);
          View card = makeCardView(viewHeap, colPositions.get(ix), params);
          card.setLayoutParams(params);
          rowView.addView(card);
        }

        // Fill remaining columns
        final int remainingCols = colsPerRow - numFilledCols;
        if (remainingCols > 0) {
          LinearLayout.LayoutParams emptyCardParams = getLayoutParamsForRow(height, remainingCols);
          View emptyCard = makeEmptyView(emptyCardParams, viewHeap);
          emptyCard.setLayoutParams(emptyCardParams);
          rowView.addView(emptyCard);
        }

        return rowView;
      }

      @Override
      public List<Object> getCardIds() {
        List<Object> cardIds = new ArrayList<Object>(colPositions.size());
        for (Integer pos : colPositions) {
          cardIds.add(GridGroup.this.getCardId(pos));
        }
        return cardIds;
      }

      @Override
      public int getCardCount() {
        return colPositions.size();
      }

      private LinearLayout.LayoutParams getLayoutParamsForRow(int height, int span) {
        // Width 0 with a weight lets LinearLayout size each child purely by its weight share.
        return new LinearLayout.LayoutParams(0, height, span);
      }
    };
  }

  /**
   * Make a view to place in a grid position that doesn't have card content.
   */
  private View makeEmptyView(ViewGroup.LayoutParams emptyRowParams, ViewHeap viewHeap) {
    // A null reuse view is passed, so no existing view is offered for reuse.
    return viewHeap.get(CardEmpty.LAYOUT, null, emptyRowParams);
  }

  /**
   * Returns the span for the column/card that was created from {@link #list()} row position
   * <code>gridDataPos</code>.
   * <p>
   * The span is <em>not</em> the same as the position of the value passed in. If one row spans
   * two columns (<code>{@link #DK_COLUMN_SPAN} = 2</code>) and the one following it only spans
   * one column, then <code>getColumnSpanForCard(0, ...)</code> will return 2,
   * <code>getColumnSpanForCard(1, ...)</code> will return 1.
   * <p>
   * If the column span is greater than the maximum number of columns, or is -1, then it equals
   * the maximum number of columns.
   */
  protected int getColumnSpanForCard(int mappedPosition, int colsPerRow) {
    // The position is mapped before reading list().
    int pos = getMappedPosition(mappedPosition);
    Data row = list().getData(pos);
    Integer span = row.getAsInteger(DK_COLUMN_SPAN);
    if (span == null) {
      span = 1;
    } else if (span != -1) {
      // For example, span 5 at 3 columns becomes 3.
      span = Math.min(span, colsPerRow);
    } else {
      // -1 spans the full row
      span = colsPerRow;
    }
    return span;
  }
}
