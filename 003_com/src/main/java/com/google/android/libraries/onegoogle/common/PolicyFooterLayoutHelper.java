package com.google.android.libraries.onegoogle.common;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/** Lays out the policy footer's links: each row a centred horizontal chain, rows top to bottom. */
public final class PolicyFooterLayoutHelper {
  private PolicyFooterLayoutHelper() {}

  /** Places the views of each row of ids side by side, and each row below the one before it. */
  public static void applyLayout(ConstraintLayout layout, int[][] rows) {
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(layout);
    int rowAbove = ConstraintSet.PARENT_ID;
    for (int[] row : rows) {
      for (int id : row) {
        constraintSet.clear(id);
        constraintSet.constrainWidth(id, ConstraintSet.WRAP_CONTENT);
        constraintSet.constrainHeight(id, ConstraintSet.WRAP_CONTENT);
        if (rowAbove == ConstraintSet.PARENT_ID) {
          constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        } else {
          constraintSet.connect(id, ConstraintSet.TOP, rowAbove, ConstraintSet.BOTTOM);
        }
      }
      if (row.length == 1) {
        constraintSet.connect(row[0], ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(row[0], ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
      } else {
        constraintSet.createHorizontalChain(
            ConstraintSet.PARENT_ID, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT,
            row, null, ConstraintSet.CHAIN_PACKED);
      }
      rowAbove = row[0];
    }
    constraintSet.applyTo(layout);
  }

  /** Aligns a link's text horizontally, keeping its vertical gravity; other views are left as they are. */
  public static void updateHorizontalGravity(View view, int horizontalGravity) {
    if (view instanceof TextView) {
      TextView textView = (TextView) view;
      textView.setGravity((textView.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) | horizontalGravity);
    }
  }
}
