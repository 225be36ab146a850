/*
 * Draws the divider lines of a cluster grid: vertical lines between columns, horizontal lines
 * between rows, and optional lines under a header and above a footer. The static fillInData packs
 * the grid shape and every padding into an immutable ClusterGridParams stored under
 * DK_GRID_PARAMS, which is also the only equality field. Both updateBoundData and onSizeChanged
 * rebuild a set of divider rectangles from the current params and view size. onDraw only replays
 * that cached set with one shared drawable, so no geometry is computed while drawing.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardFrameLayout;
import com.google.common.base.Preconditions;
import com.google.common.base.Objects;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * CardClusterGridBackground draws the divider lines of a cluster grid.
 *
 * Vertical dividers are skipped next to a row's aligned edge: after the first column for row mode 1,
 * before the last column for row mode 2.
 */
public class CardClusterGridBackground extends CardFrameLayout {
  public static final int DK_GRID_PARAMS = R.id.CardClusterGridBackground_gridParams;

  /**
   * Either layout can be passed to fillInData as layoutId; the divider math is the same for both.
   */
  public static final int LAYOUT_DEFAULT = R.layout.card_cluster_grid_background_fullbleed;
  public static final int LAYOUT_INSET = R.layout.card_cluster_grid_background;

  public static final int[] EQUALITY_FIELDS = {DK_GRID_PARAMS};

  private ClusterGridParams params;
  /**
   * One drawable serves every divider by resetting its bounds before each draw; its intrinsic
   * width is used as the line thickness for both vertical and horizontal lines.
   */
  private final Drawable dividerDrawable = NSDepend.resources().getDrawable(R.drawable.gray_divider);
  /**
   * Rebuilt from scratch on every update; Rect compares by coordinates, so identical rectangles
   * collapse into one entry.
   */
  private Set<Rect> dividers = new HashSet<>();

  public CardClusterGridBackground(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public CardClusterGridBackground(Context context) {
    this(context, null, 0);
  }

  public CardClusterGridBackground(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * rowModes must hold exactly rowCount entries, or the ClusterGridParams constructor throws
   * IllegalArgumentException. rowHeights may be null, in which case rows share the height equally.
   */
  public static void fillInData(Data data, int layoutId, int rowCount, int colCount, List<Integer> rowModes,
                                List<Integer> rowHeights, int headerHeightPx, int footerHeightPx, int clusterTopPaddingPx,
                                int clusterBottomPaddingPx, int dividerLeftPaddingPx, int dividerRightPaddingPx,
                                int dividerTopPaddingPx, int dividerBottomPaddingPx) {
    data.put(BindAdapter.DK_VIEW_RES_ID, layoutId);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    data.put(
        DK_GRID_PARAMS,
        new ClusterGridParams(
            rowCount,
            colCount,
            rowModes,
            rowHeights,
            headerHeightPx,
            footerHeightPx,
            clusterTopPaddingPx,
            clusterBottomPaddingPx,
            dividerLeftPaddingPx,
            dividerRightPaddingPx,
            dividerTopPaddingPx,
            dividerBottomPaddingPx));
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    if (data == null) {
      params = null;
    } else {
      params = (ClusterGridParams) data.get(DK_GRID_PARAMS);
    }
    // Before the first layout the size is 0 and no dividers are built; onSizeChanged fills them in
    // once the view is measured.
    updateDividers(getWidth(), getHeight());
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    updateDividers(w, h);
  }

  private void updateDividers(int width, int height) {
    dividers.clear();
    // Clearing first means null params or an unmeasured view leave nothing to draw rather than
    // stale lines.
    if (params == null || width == 0 || height == 0) {
      return;
    }
    int clusterInsetPadding = NSDepend.resources().getDimensionPixelSize(R.dimen.cluster_card_inset_padding);
    int dividerThickness = dividerDrawable.getIntrinsicWidth();

    // Integer division: height 1000, header 100, footer 50 and cluster paddings of 25 each over 3
    // rows gives 800 / 3 = 266 px per row, leaving 2 px unused.
    int rowHeightPx = (height - params.headerHeightPx - params.footerHeightPx - params.clusterTopPaddingPx - params.clusterBottomPaddingPx) / params.numRows;
    int gridTopPx = params.headerHeightPx + params.clusterTopPaddingPx;
    // One vertical segment per row for each inner column boundary, so a single-column grid gets
    // none.
    for (int col = 1; col < params.numColumns; ++col) {
      for (int row = 0; row < params.numRows; ++row) {
        // With 3 columns, mode 1 drops the line at column 1 and keeps column 2, mode 2 drops
        // column 2 and keeps column 1, and any other mode keeps both.
        int rowMode = params.clusterRowModes.get(row);
        // No vertical divider next to the row's aligned edge
        if ((rowMode == 1 && col == 1)
            || (rowMode == 2 && col == params.numColumns - 1)) {
          continue;
        }
        // Width 900 with 3 columns puts lines at 300 and 600; in RTL they mirror to 600 and 300,
        // and the thickness still extends to the right of that x.
        int colOffset = (width / params.numColumns) * col;
        if (NSDepend.util().isLocaleRtl()) {
          colOffset = width - colOffset;
        }

        int leftPx = colOffset;
        int topPx = gridTopPx + (row * rowHeightPx);
        int rightPx = leftPx + dividerThickness;
        int bottomPx = topPx + rowHeightPx;
        // Only the outer ends are shortened: the first row's top by the top padding plus the
        // inset, and the last row's bottom by the bottom padding plus the inset, giving one inset
        // back when a footer exists. With a single row only the top end is shortened, because the
        // branches exclude each other.
        if (row == 0) {
          topPx += params.dividerTopPaddingPx + clusterInsetPadding;
        } else if (row == params.numRows - 1) {
          bottomPx -= params.dividerBottomPaddingPx + clusterInsetPadding;
          // footer exists, add 1 spacer back
          if (params.footerHeightPx > 0) {
            bottomPx += clusterInsetPadding;
          }
        }
        dividers.add(new Rect(leftPx, topPx, rightPx, bottomPx));
      }
    }

    // Header divider, inset from the cluster edges
    if (params.headerHeightPx > 0) {
      // The header line sits at the header's bottom edge and spans the width less the inset on
      // each side.
      int top = params.headerHeightPx;
      dividers.add(new Rect(clusterInsetPadding, top, width - clusterInsetPadding, top + dividerThickness));
    }

    // One horizontal line per boundary between rows. Given clusterRowHeights, a line's offset is
    // the sum of the earlier rows' heights, so heights [200, 300] put lines at 200 and 500 below
    // the grid top, and the list needs at least numRows - 1 entries. Without it the rows split the
    // available height evenly.
    for (int row = 1; row < params.numRows; ++row) {
      int rowAvailableHeight = height - params.headerHeightPx - params.clusterTopPaddingPx - params.footerHeightPx - params.clusterBottomPaddingPx;
      int rowOffset;
      if (params.clusterRowHeights != null) {
        rowOffset = 0;
        for (int rowIndex = 0; rowIndex < row; rowIndex++) {
          rowOffset += params.clusterRowHeights.get(rowIndex);
        }
      } else {
        rowOffset = (rowAvailableHeight / params.numRows) * row;
      }
      int verticalOffsetFromTop = rowOffset + params.headerHeightPx + params.clusterTopPaddingPx;
      int leftPx = clusterInsetPadding + params.dividerLeftPaddingPx;
      int rightPx = width - clusterInsetPadding - params.dividerRightPaddingPx;
      dividers.add(new Rect(leftPx, verticalOffsetFromTop, rightPx, verticalOffsetFromTop + dividerThickness));
    }

    // Footer divider, inset like the header divider
    if (params.footerHeightPx > 0) {
      // The footer line sits at the footer's top edge, inset like the header line.
      int top = height - params.footerHeightPx;
      dividers.add(new Rect(clusterInsetPadding, top, width - clusterInsetPadding, top + dividerThickness));
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    for (Rect r : dividers) {
      dividerDrawable.setBounds(r.left, r.top, r.right, r.bottom);
      dividerDrawable.draw(canvas);
    }
  }

  /**
   * Immutable value holding the grid shape and paddings; the row lists are kept by reference, not
   * copied. equals and hashCode cover the same twelve fields, with clusterRowHeights compared
   * null-safely.
   */
  private static class ClusterGridParams {
    public final int numRows;
    public final int numColumns;
    public final List<Integer> clusterRowModes;
    public final List<Integer> clusterRowHeights;
    public final int headerHeightPx;
    public final int footerHeightPx;
    public final int dividerLeftPaddingPx;
    public final int dividerRightPaddingPx;
    public final int dividerTopPaddingPx;
    public final int dividerBottomPaddingPx;
    public final int clusterTopPaddingPx;
    public final int clusterBottomPaddingPx;

    public ClusterGridParams(int rowCount, int columnCount, List<Integer> rowModes, List<Integer> rowHeights,
                             int headerHeightPx, int footerHeightPx, int clusterTopPaddingPx,
                             int clusterBottomPaddingPx, int dividerLeftPaddingPx, int dividerRightPaddingPx,
                             int dividerTopPaddingPx, int dividerBottomPaddingPx) {
      // Rejects an empty grid and a mode list whose size differs from the row count, so
      // updateDividers can divide by numRows and read a mode for every row.
      Preconditions.checkArgument(rowCount > 0);
      Preconditions.checkArgument(columnCount > 0);
      Preconditions.checkNotNull(rowModes);
      Preconditions.checkArgument(rowModes.size() == rowCount);
      numRows = rowCount;
      numColumns = columnCount;
      clusterRowModes = rowModes;
      clusterRowHeights = rowHeights;
      this.headerHeightPx = headerHeightPx;
      this.footerHeightPx = footerHeightPx;
      this.dividerLeftPaddingPx = dividerLeftPaddingPx;
      this.dividerRightPaddingPx = dividerRightPaddingPx;
      this.dividerTopPaddingPx = dividerTopPaddingPx;
      this.dividerBottomPaddingPx = dividerBottomPaddingPx;
      this.clusterTopPaddingPx = clusterTopPaddingPx;
      this.clusterBottomPaddingPx = clusterBottomPaddingPx;
    }

    @Override
    public boolean equals(Object object) {
      return object instanceof ClusterGridParams
          && ((ClusterGridParams) object).numRows == numRows
          && ((ClusterGridParams) object).numColumns == numColumns
          && ((ClusterGridParams) object).clusterRowModes.equals(clusterRowModes)
          && Objects.equal(((ClusterGridParams) object).clusterRowHeights, clusterRowHeights)
          && ((ClusterGridParams) object).headerHeightPx == headerHeightPx
          && ((ClusterGridParams) object).footerHeightPx == footerHeightPx
          && ((ClusterGridParams) object).dividerLeftPaddingPx == dividerLeftPaddingPx
          && ((ClusterGridParams) object).dividerRightPaddingPx == dividerRightPaddingPx
          && ((ClusterGridParams) object).dividerTopPaddingPx == dividerTopPaddingPx
          && ((ClusterGridParams) object).dividerBottomPaddingPx == dividerBottomPaddingPx
          && ((ClusterGridParams) object).clusterTopPaddingPx == clusterTopPaddingPx
          && ((ClusterGridParams) object).clusterBottomPaddingPx == clusterBottomPaddingPx;
    }

    @Override
    public int hashCode() {
      return Objects.hashCode(
          numRows,
          numColumns,
          clusterRowModes,
          headerHeightPx,
          footerHeightPx,
          dividerLeftPaddingPx,
          dividerRightPaddingPx,
          dividerTopPaddingPx,
          dividerBottomPaddingPx,
          clusterTopPaddingPx,
          clusterBottomPaddingPx,
          clusterRowHeights);
    }
  }
}
