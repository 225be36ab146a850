/*
 * Computes the RecyclerView offsets around each data-bound item view. getItemOffsets reads the
 * item's Data and fills outRect with its block margin, converted to pixels and mirrored for
 * right-to-left layouts. For views that are not InternalAlignment, it then adds to the left and/or
 * right offsets so the item is no wider than its max width, placed by its alignment. onDrawItem
 * draws nothing.
 */
package com.google.apps.dots.android.molecule.internal.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataView;
import com.google.apps.dots.android.molecule.util.ViewUtil;
import com.google.apps.dots.android.molecule.internal.view.Block;
import com.google.apps.dots.android.molecule.internal.view.InternalAlignment;
import com.google.apps.dots.android.molecule.widget.ViewDecoration;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Spacing;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Alignment;

/**
 * A {@link ViewDecoration} which applies insets for the block in this item.
 */
public final class BlockDecoration implements ViewDecoration {

  /**
   * Converts each dimension proto to whole pixels through ViewUtil.
   */
  final Resources resources;

  public BlockDecoration(Resources resources) {
    this.resources = resources;
  }

  /** Returns the given dimension, or the default instance if it is unset. */
  private static DotsPostRenderingDimensions$Dimension orDefault(
      DotsPostRenderingDimensions$Dimension dimension) {
    // Lets a side missing from the margin proto still be converted, using the default dimension
    // instead of null.
    return dimension == null ? DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE : dimension;
  }

  @Override
  public void getItemOffsets(Rect outRect, RecyclerView parent, View view) {
    // Under a right-to-left layout, the margin's start goes to the right edge and its end to the
    // left edge.
    boolean rtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    if (!(view instanceof DataView)) {
      return;
    }
    Data data = ((DataView) view).getData();
    if (data == null) {
      return;
    }
    DotsPostRenderingDimensions$Spacing margin =
        (DotsPostRenderingDimensions$Spacing) data.get(R.id.BlockStyle_margin);
    // Without a margin, outRect keeps what it already held, and the width math below subtracts
    // those values.
    if (margin != null) {
      outRect.set(
        ViewUtil.getDimensionPxInt(resources, orDefault(rtl ? margin.end_ : margin.start_)),
        ViewUtil.getDimensionPxInt(resources, orDefault(margin.top_)),
        ViewUtil.getDimensionPxInt(resources, orDefault(rtl ? margin.start_ : margin.end_)),
        ViewUtil.getDimensionPxInt(resources, orDefault(margin.bottom_)));
    }
    if (!(view instanceof InternalAlignment)) {
      // This is the width left for the item after its side offsets; for example, a 1000 px parent
      // with 16 px on each side gives 968.
      int viewWidth = parent.getMeasuredWidth() -
          (outRect.left + outRect.right);
      DotsPostRenderingDimensions$Dimension dataMaxWidth =
          (DotsPostRenderingDimensions$Dimension) data.get(Block.DK_MAX_WIDTH);
      if (dataMaxWidth != null) {
        int maxWidth = ViewUtil.getDimensionPxInt(resources, dataMaxWidth);
        // This step only narrows the item; a max width at or above the available width leaves the
        // offsets unchanged.
        if (maxWidth < viewWidth) {
          if (data.containsKey(R.id.BlockStyle_alignment)) {
            int alignment = data.getAsInteger(R.id.BlockStyle_alignment);
            int diff = viewWidth - maxWidth;
            int alignmentValue = DotsPostRenderingStyle$Alignment.forNumber$ar$edu$492cd702_0(alignment);
            if (alignmentValue == 0) {
              throw null;
            }
            // Cases 0 and 2 split the extra space, 3 adds all of it on the left, and 1 and 4 add
            // all of it on the right. Other values leave outRect as set. For example, 968
            // available with a max of 600 gives a diff of 368, or 184 per side when split.
            switch (alignmentValue - 1) {
              case 0:
              case 2:
                // Pull block in from both sides by half the difference.
                outRect.set(outRect.left + (diff / 2), outRect.top, outRect.right +
                    (diff / 2), outRect.bottom);
                break;
              case 3:
                // Pull block in from left by entire difference.
                outRect.set(outRect.left + diff, outRect.top, outRect.right, outRect.bottom);
                break;
              case 1:
              case 4:
                // Pull block in from right by entire difference.
                outRect.set(outRect.left, outRect.top, outRect.right + diff, outRect.bottom);
                break;
            }
          } else {
            // Insert equal spacing on the left and right to center the block.
            int half = (viewWidth - maxWidth) / 2;
            outRect.set(outRect.left + half, outRect.top, outRect.right + half, outRect.bottom);
          }
        }
      }
    }
  }

  @Override
  public void onDrawItem(Canvas c, RecyclerView parent, View view) {
  }
}
