/*
 * A list view showing one app family's issues grouped by year; its Context must be a HomeActivity,
 * whose AppList feeds the view. setAppFamilyId rebuilds only when the id actually changes, and two
 * nulls count as equal. The rebuild wraps the AppList in a derived list filtered through
 * IssuesByYearFilter and ordered on the "key" the filter assigns, starts its auto-refresh, and
 * hands it to a new IssuesAdapter.
 */
package com.google.apps.dots.android.magazines.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.content.ContentValuesList;
import com.google.apps.dots.android.dotslib.content.DerivedContentValuesList;
import com.google.apps.dots.android.dotslib.widget.JankBustinOnScrollListener;
import com.google.common.base.Objects;

/**
 * Shows the issues of a single app family, grouped by year.
 */
public class IssuesNextView extends ListView {

  private String displayedAppFamilyId;
  private AppList appList;
  private final int issuesPerRow;

  public IssuesNextView(Context context) {
    this(context, null);
  }

  public IssuesNextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public IssuesNextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The same resource sets how many cards each row holds, so the filter's grouping and the row
    // layout agree.
    issuesPerRow = context.getResources().getInteger(R.integer.home_issues_per_row);
    appList = ((HomeActivity) context).getAppList();

    // Cut down on jank by monitoring scroll events. See JankBustinOnScrollListener for more info.
    setOnScrollListener(new JankBustinOnScrollListener());
  }

  private void resetIssuesAdapter() {
    ContentValuesList list = new DerivedContentValuesList(
        appList,
        new IssuesByYearFilter((HomeActivity) getContext(), displayedAppFamilyId, issuesPerRow),
        null,
        "key",
        1,
        true).startAutoRefresh();
    setAdapter(new IssuesAdapter(getContext(), list, appList));
  }

  public void setAppFamilyId(String appFamilyId) {
    if (!Objects.equal(appFamilyId, displayedAppFamilyId)) {
      displayedAppFamilyId = appFamilyId;
      resetIssuesAdapter();
    }
  }

  public String getAppFamilyId() {
    return displayedAppFamilyId;
  }
}
