/*
 * Lays out one row of issue cards of equal width. initialize stores the entries and the row width,
 * then rebuilds the children: one TitleNextWidget per entry, built with the Context cast to
 * HomeActivity, followed by blank views until issuesPerRow children exist. Every child gets layout
 * weight 1. With 2 entries and issuesPerRow 3, each card takes a third of the width and the last
 * third stays empty.
 */
package com.google.apps.dots.android.magazines.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;

import java.util.List;

/**
 * Shows a row of issues for a particular year.
 */
public class IssuesRowView extends LinearLayout {

  private final LayoutInflater layoutInflater;
  private List<ExtendedContentValues> issueAppEntries;
  private int issuesPerRow;

  public IssuesRowView(Context context) {
    this(context, null);
  }

  public IssuesRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
    layoutInflater = LayoutInflater.from(context);
    setGravity(Gravity.BOTTOM);
  }

  public void initialize(List<ExtendedContentValues> appEntriesSublist, int issuesPerRow) {
    this.issueAppEntries = appEntriesSublist;
    this.issuesPerRow = issuesPerRow;
    updateViews();
  }

  private void updateViews() {
    // Clearing first means a repeated initialize call replaces the old cards instead of stacking
    // new ones after them.
    removeAllViews();
    for (int i = 0; i < issueAppEntries.size(); i++) {
      TitleNextWidget titleNextWidget = createTitleNextWidget(i);
      addView(titleNextWidget, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
          LayoutParams.WRAP_CONTENT, 1));
    }
    // When the entries meet or exceed issuesPerRow this loop adds nothing, and every entry still
    // gets a card.
    for (int i = issueAppEntries.size(); i < issuesPerRow; i++) {
      // Blank space to make sure cards are sized equally.
      View view = new View(getContext());
      addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
          LayoutParams.WRAP_CONTENT, 1));
    }
  }

  private TitleNextWidget createTitleNextWidget(int i) {
    ExtendedContentValues appEntry = issueAppEntries.get(i);
    TitleNextWidget widget = TitleNextWidgetBuilder.fromExtendedContentValues(
        (HomeActivity) getContext(), this, appEntry, TitleNextWidget.CardType.LIBRARY);
    return widget;
  }
}
