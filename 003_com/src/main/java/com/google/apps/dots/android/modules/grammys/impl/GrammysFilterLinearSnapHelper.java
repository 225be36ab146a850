/*
 * Replaces LinearSnapHelper's snap distance so a fling or drag settles on a row boundary, keeping
 * whole rows lined up with the highlight band. It reads the dialog fragment's layout manager and
 * row height, so it only works once onCreateDialog has set them.
 */
package com.google.apps.dots.android.modules.grammys.impl;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import android.support.v7.widget.RecyclerView$LayoutManager;
/**
 * Helps ensure that the centered row stays aligned with the highlight.
 */
final class GrammysFilterLinearSnapHelper extends LinearSnapHelper {
  private final GrammysFilterDialogFragment fragment;

  GrammysFilterLinearSnapHelper(GrammysFilterDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int[] calculateDistanceToFinalSnap(RecyclerView$LayoutManager layoutManager, View targetView) {
    int[] out = new int[2];
    // Position of the target view in the recycler view.
    int layoutManagerPosition = this.fragment.layoutManager.getPosition(targetView);
    int firstVisiblePosition = this.fragment.layoutManager.findFirstVisibleItemPosition()
        + GrammysFilterDialogFragment.NUM_BLANK_ROWS;
    // Target's center minus where that center would sit if the first visible row were flush with
    // the top. With 120 px rows, first visible 2 and target 5, that spot is 420, so a 460 px
    // center scrolls 40 px; out[0] stays 0.
    out[1] = (int) (targetView.getTop()
        + targetView.getHeight() / 2
        - ((GrammysFilterDialogFragment.NUM_BLANK_ROWS + 0.5) * this.fragment.rowHeight
            + (layoutManagerPosition - firstVisiblePosition) * this.fragment.rowHeight));
    return out;
  }
}
