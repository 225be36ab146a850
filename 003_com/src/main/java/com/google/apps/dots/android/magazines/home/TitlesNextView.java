/*
 * Builds a ListView that wires itself up when constructed: it gets an IssuesByTitleAdapter over
 * the hosting HomeActivity's app list and a JankBustinOnScrollListener. The cast requires its
 * context to be a HomeActivity.
 */
package com.google.apps.dots.android.magazines.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.google.apps.dots.android.dotslib.widget.JankBustinOnScrollListener;

/**
 * View which displays a list of title snippets in a list.
 * <p>Fed by: AppList
 *
 */
public class TitlesNextView extends ListView {

  public TitlesNextView(Context context) {
    this(context, null);
  }

  public TitlesNextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TitlesNextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    final IssuesByTitleAdapter adapter = new IssuesByTitleAdapter(context,
        ((HomeActivity) context).getAppList());
    setAdapter(adapter);
    setOnScrollListener(new JankBustinOnScrollListener());
  }
}
