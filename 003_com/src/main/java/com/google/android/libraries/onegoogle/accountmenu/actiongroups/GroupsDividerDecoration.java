/*
 * Draws a tinted divider line above each row that starts a new group. A row starts a group when it
 * sits at position 0 or its view type differs from that of the previous position; with
 * ActionGroupsAdapter that type is the group index. getItemOffsets reserves the divider's
 * intrinsic height above such rows, and onDraw paints the divider into that gap.
 */
package com.google.android.libraries.onegoogle.accountmenu.actiongroups;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.cordial.theme.GoogleThemes;
import com.google.android.libraries.onegoogle.common.OneGoogleDrawableCompat;

/** Draws a divider above the first item of each group. */
final class GroupsDividerDecoration extends RecyclerView.ItemDecoration {

  private final Drawable divider;
  /**
   * Reused for each child in onDraw instead of allocating a new Rect on every draw.
   */
  private final Rect bounds = new Rect();

  public GroupsDividerDecoration(Context context) {
    this.divider =
        OneGoogleDrawableCompat.tint(
            context, R.drawable.og_list_divider, GoogleThemes.colorHairline(context));
  }

  @Override
  public void getItemOffsets(
      Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    if (firstInGroup(view, parent)) {
      // Other rows keep the zero offsets they are given, so only group starts get the extra space.
      outRect.set(0, divider.getIntrinsicHeight(), 0, 0);
    }
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    int count = parent.getChildCount();
    for (int i = 0; i < count; i++) {
      View child = parent.getChildAt(i);
      if (firstInGroup(child, parent)) {
        parent.getDecoratedBoundsWithMargins(child, bounds);
        // Adds the child's translation so the divider moves with animated rows; for example,
        // bounds.top 100 and translationY 3.6 give top 104, and with a 2px divider, bottom 106.
        int top = bounds.top + Math.round(child.getTranslationY());
        int bottom = top + divider.getIntrinsicHeight();
        // Spans the full RecyclerView width, from x 0 to getWidth().
        divider.setBounds(0, top, parent.getWidth(), bottom);
        divider.draw(canvas);
      }
    }
  }

  static boolean firstInGroup(View view, RecyclerView recyclerView) {
    RecyclerView$Adapter<?> adapter = recyclerView.getAdapter();
    if (adapter == null) {
      return false;
    }

    // A negative position, meaning the view has no adapter position, gets no divider.
    int position = recyclerView.getChildAdapterPosition(view);
    if (position < 0) {
      return false;
    } else if (position == 0) {
      return true;
    } else {
      int itemViewType = adapter.getItemViewType(position);
      int lastItemViewType = adapter.getItemViewType(position - 1);
      // For example, view types 0, 0, 1 give dividers at positions 0 and 2.
      return itemViewType != lastItemViewType;
    }
  }
}
