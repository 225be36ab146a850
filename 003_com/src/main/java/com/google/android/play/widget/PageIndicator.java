/*
 * Builds one white circular dot view per page and fades all but the selected one through its
 * alpha. The selected index is kept apart from the dots, so it survives setPageCount rebuilding
 * them.
 */
package com.google.android.play.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A row of dots, one a page; the selected page's dot is opaque, the others faded. */
public class PageIndicator extends LinearLayout {
  private static final int DOT_DP = 8;
  private int selectedPage;

  public PageIndicator(Context context) {
    this(context, null);
  }

  public PageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
  }

  public void setPageCount(int pageCount) {
    removeAllViews();
    // The 8dp size is turned into pixels for this screen, and each dot gets half that as its left
    // and right margin, so neighbours sit one dot apart: on a density of 3, 24px dots with 12px
    // each side.
    int size = Math.round(DOT_DP * getResources().getDisplayMetrics().density);
    for (int i = 0; i < pageCount; i++) {
      View dot = new View(getContext());
      GradientDrawable circle = new GradientDrawable();
      circle.setShape(GradientDrawable.OVAL);
      circle.setColor(0xFFFFFFFF);
      dot.setBackground(circle);
      LayoutParams params = new LayoutParams(size, size);
      params.setMargins(size / 2, 0, size / 2, 0);
      addView(dot, params);
    }
    // Reapplies the kept selection to the new dots; a selection past the new count leaves every
    // dot faded.
    setSelectedPage(selectedPage);
  }

  public void setSelectedPage(int page) {
    selectedPage = page;
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setAlpha(i == page ? 1f : 0.4f);
    }
  }

  public int getSelectedPage() {
    return selectedPage;
  }
}
