/*
 * Builds the title list: IssuesByTitleFilter turns the shared AppList into family headers and
 * issue rows, and a header gets a "see all" button that opens that family's issue list when the
 * filter cut off some of its issues. The constructor wires up the derived, auto-refreshing list.
 * getHeaderView then draws the header rows, while the base class draws the issue rows and the
 * empty-library view.
 */
package com.google.apps.dots.android.magazines.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.apps.dots.android.dotslib.content.ContentValuesList;
import com.google.apps.dots.android.dotslib.content.DerivedContentValuesList;
import com.google.apps.dots.android.magazines.MagsDepend;
import com.google.common.base.Strings;

/**
 * List adapter that displays a list of "rows" in which issues are grouped by title.
 */
class IssuesByTitleAdapter extends IssuesAdapter {

  public IssuesByTitleAdapter(Context context, AppList appList) {
    super(context, makeContentValuesList(context, appList), appList);
  }

  /**
   * The filter reads issuesPerRow from the same resource as the base constructor, so each row's
   * size matches the number of slots every IssuesRowView is given.
   */
  private static ContentValuesList makeContentValuesList(Context context, AppList appList) {
    return new DerivedContentValuesList(appList,
        new IssuesByTitleFilter(appList, context.getResources().getInteger(R.integer.home_issues_per_row)),
        null, PRIMARY_KEY, PRIMARY_KEY_TYPE, true).startAutoRefresh();
  }

  @Override
  protected View getHeaderView(View convertView, ViewGroup parent,
      final IssuesAdapterItem issuesAdapterItem) {

    final String headerText = issuesAdapterItem.headerText;
    // A null id means no button; the id is kept only when the filter found more issues than fit in
    // the family's single row.
    final String appFamilyId = issuesAdapterItem.hasAdditionalData ? issuesAdapterItem.appFamilyId : null;

    HeaderLayout issuesHeader;
    if (convertView instanceof HeaderLayout) {
      issuesHeader = (HeaderLayout) convertView; // recycled view
    } else {
      issuesHeader = new HeaderLayout(context);
    }
    issuesHeader.setText(headerText);
    if (!Strings.isNullOrEmpty(appFamilyId)) {
      issuesHeader.setButtonText(R.string.magazines_see_all);
      final String fAppFamilyId = appFamilyId;
      issuesHeader.setButtonCallback(new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
          DotsActivity.track(fAppFamilyId, DotsAnalytics.uiEvent("toIssuesView", headerText));
          MagsDepend.magazinesNavigator().showMagazinesHomeIssues(context, fAppFamilyId);
        }
      });
    } else {
      // A recycled header may still carry another group's button, so both the text and the
      // callback are cleared.
      issuesHeader.setButtonText("");
      issuesHeader.setButtonCallback(null);
    }
    return issuesHeader;
  }
}
