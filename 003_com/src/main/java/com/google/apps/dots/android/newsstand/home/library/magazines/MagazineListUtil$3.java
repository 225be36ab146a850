package com.google.apps.dots.android.newsstand.home.library.magazines;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.Function;
import java.util.ArrayList;
import java.util.List;

/**
 * Once the family's issue list has refreshed (the input is only that signal), its issues as
 * edition summaries, in the list's order: the edition and the two summaries SubscriptionsList puts
 * on each issue row. MagazinePagerFragment reads the first one's edition, title and banner.
 */
final class MagazineListUtil$3 implements Function {

  final DataList issuesList;

  public MagazineListUtil$3(DataList issuesList) {
    this.issuesList = issuesList;
  }

  @Override
  public final Object apply(Object refreshed) {
    List<EditionSummary> summaries = new ArrayList<>();
    for (int i = 0; i < issuesList.getCount(); i++) {
      Data issue = issuesList.getData(i);
      summaries.add(
          new EditionSummary(
              (Edition) issue.get(ApplicationList.DK_EDITION),
              (DotsShared$ApplicationSummary) issue.get(ApplicationList.DK_APP_SUMMARY),
              (DotsShared$AppFamilySummary) issue.get(ApplicationList.DK_APP_FAMILY_SUMMARY)));
    }
    return summaries;
  }
}
