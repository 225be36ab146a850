/*
 * Offsets RecyclerView items in one of two modes chosen by constructor. With a BlockDecoration,
 * each bound item's offsets come from its block margin spacing, with start and end swapped in
 * right-to-left layouts. The left or right offset is then widened to cap the item at its max
 * width, with leftover space placed by block alignment. With a ViewDecoration, offsets and drawing
 * go to that decoration for items at or after getAdapterRangeStart(). onDraw draws nothing in
 * block mode.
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
import com.google.apps.dots.android.molecule.widget.ViewDecoration;
import com.google.apps.dots.android.molecule.internal.view.Block;
import com.google.apps.dots.android.molecule.internal.view.InternalAlignment;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Dimension;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Spacing;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Alignment;

public class ItemRangeDecoration extends RecyclerView.ItemDecoration {
  /**
   * Set only by the block constructor; when non-null, block offsets apply and rangeDecoration is
   * never used.
   */
  private final BlockDecoration viewDecoration;
  /** Any other decoration (the article view's footer): it decorates the items from getAdapterRangeStart() on. */
  private ViewDecoration rangeDecoration;
  
  public ItemRangeDecoration(BlockDecoration decoration) {
    viewDecoration = decoration;
  }

  public ItemRangeDecoration(ViewDecoration decoration) {
    viewDecoration = null;
    rangeDecoration = decoration;
  }

  /** The first adapter position decorated; the block form below compares positions with -2. */
  protected int getAdapterRangeStart() {
    // Subclasses can override this to start later; with -2 every view passes, even one reporting
    // RecyclerView.NO_POSITION (-1).
    return -2;
  }
  
  /**
   * In block mode the rect is left as given unless the view is a DataView with bound Data. Without
   * a margin the incoming rect is kept, but the max-width step still runs on it.
   */
  @Override
  public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
    if (viewDecoration == null) {
      if (rangeDecoration != null && parent.getChildAdapterPosition(view) >= getAdapterRangeStart()) {
        rangeDecoration.getItemOffsets(rect, parent, view);
      }
      return;
    }
    if (parent.getChildAdapterPosition(view) >= -2)
    {
      BlockDecoration decoration = viewDecoration;
      int layoutDirection = parent.getLayoutDirection();
      if (view instanceof DataView)
      {
        Data data = ((DataView)view).getData();
        if (data != null)
        {
          DotsPostRenderingDimensions$Spacing spacing = (DotsPostRenderingDimensions$Spacing)data.get(R.id.BlockStyle_margin);
          if (spacing != null)
          {
            // In a right-to-left layout start and end swap onto right and left.
            boolean isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
            Resources resources = decoration.resources;
            DotsPostRenderingDimensions$Dimension leftDimension;
            if (isRtl) {
              leftDimension = spacing.end_;
            } else {
              leftDimension = spacing.start_;
            }
            // A missing side falls back to the default Dimension and is converted like any other.
            if (leftDimension == null) {
              leftDimension = DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE;
            }
            int left = ViewUtil.getDimensionPxInt(resources, leftDimension);
            DotsPostRenderingDimensions$Dimension topDimension = spacing.top_;
            if (topDimension == null) {
              topDimension = DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE;
            }
            int top = ViewUtil.getDimensionPxInt(decoration.resources, topDimension);
            DotsPostRenderingDimensions$Dimension rightDimension;
            if (isRtl) {
              rightDimension = spacing.start_;
            } else {
              rightDimension = spacing.end_;
            }
            if (rightDimension == null) {
              rightDimension = DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE;
            }
            int right = ViewUtil.getDimensionPxInt(decoration.resources, rightDimension);
            DotsPostRenderingDimensions$Dimension bottomDimension = spacing.bottom_;
            if (bottomDimension == null) {
              bottomDimension = DotsPostRenderingDimensions$Dimension.DEFAULT_INSTANCE;
            }
            int bottom = ViewUtil.getDimensionPxInt(decoration.resources, bottomDimension);
            rect.set(left, top, right, bottom);
          }
          // Views implementing InternalAlignment keep only their margins and skip the max-width
          // step.
          if (!(view instanceof InternalAlignment))
          {
            int horizontalMargins = rect.left + rect.right;
            // Width left for content after margins; a 1080 px list with 32 px on each side leaves
            // 1016 px.
            int availableWidth = parent.getMeasuredWidth() - horizontalMargins;
            DotsPostRenderingDimensions$Dimension maxWidthDimension = (DotsPostRenderingDimensions$Dimension)data.get(Block.DK_MAX_WIDTH);
            if (maxWidthDimension != null)
            {
              int maxWidth = ViewUtil.getDimensionPxInt(decoration.resources, maxWidthDimension);
              if (maxWidth < availableWidth)
              {
                // Pad the extra width according to the block alignment, centering by default.
                int extraWidth = availableWidth - maxWidth;
                if (data.containsKey(R.id.BlockStyle_alignment))
                {
                  // After the decrement below, values 0 and 2 center the item, 1 and 4 add all the
                  // extra width on the right, 3 adds it on the left, and any other value keeps the
                  // margins alone.
                  int alignment = DotsPostRenderingStyle$Alignment.forNumber$ar$edu$492cd702_0(data.getAsInteger(R.id.BlockStyle_alignment));
                  if (alignment == 0) {
                    throw null;
                  }
                  alignment--;
                  if (alignment != 0)
                  {
                    if (alignment == 1)
                    {
                      rect.set(rect.left, rect.top, rect.right + extraWidth, rect.bottom);
                      return;
                    }
                    if (alignment != 2)
                    {
                      if (alignment == 3)
                      {
                        rect.set(rect.left + extraWidth, rect.top, rect.right, rect.bottom);
                        return;
                      }
                      if (alignment != 4) {
                        return;
                      }
                      rect.set(rect.left, rect.top, rect.right + extraWidth, rect.bottom);
                      return;
                    }
                  }
                  // Odd extra width loses a pixel: 301 px adds 150 px on each side.
                  int halfExtraWidth = extraWidth / 2;
                  rect.set(rect.left + halfExtraWidth, rect.top, rect.right + halfExtraWidth, rect.bottom);
                  return;
                }
                rect.set(rect.left + extraWidth / 2, rect.top, rect.right + extraWidth / 2, rect.bottom);
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Only in range mode: asks rangeDecoration to draw each attached child whose adapter position is
   * at or after getAdapterRangeStart().
   */
  @Override
  public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    for (int i = 0; i < parent.getChildCount(); i++) {
      parent.getChildAdapterPosition(parent.getChildAt(i));
      if (viewDecoration == null && rangeDecoration != null
          && parent.getChildAdapterPosition(parent.getChildAt(i)) >= getAdapterRangeStart()) {
        rangeDecoration.onDrawItem(canvas, parent, parent.getChildAt(i));
      }
    }
  }
}
