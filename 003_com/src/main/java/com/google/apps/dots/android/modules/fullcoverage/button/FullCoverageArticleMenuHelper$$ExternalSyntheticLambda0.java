package com.google.apps.dots.android.modules.fullcoverage.button;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.common.base.Function;

/**
 * Once the story-for-article list has first refreshed, gives the story's edition: its first row's
 * edition (as the custom tab reads the same list), or null when the article has no story.
 */
public final class FullCoverageArticleMenuHelper$$ExternalSyntheticLambda0 implements Function {
  private final DataList dataList;

  public FullCoverageArticleMenuHelper$$ExternalSyntheticLambda0(DataList dataList) {
    this.dataList = dataList;
  }

  @Override
  public final Object apply(Object unused) {
    if (dataList.getCount() == 0) {
      return null;
    }
    return dataList.getData(0).get(ApplicationList.DK_EDITION);
  }
}
