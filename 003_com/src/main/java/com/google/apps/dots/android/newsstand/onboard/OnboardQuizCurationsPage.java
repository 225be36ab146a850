/*
 * Onboarding quiz page that lists the default subscription curations as selectable items.
 * getQuizItemDataList wraps DataSources.defaultSubscriptionsList in a QuizFilter once. The filter
 * adds each row's selected state, click listener and content description, while the rows already
 * carry the item id, title and default-on flag. saveQuizResults reads the filtered list's current
 * snapshot and stores one EditionSubscriptionInfo per row, selected or not, in the results bundle.
 * It is quiz page index 0 and reports its own analytics screen and A2 context.
 */
package com.google.apps.dots.android.newsstand.onboard;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.play.utils.collections.Lists;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.analytics.trackable.OnboardQuizCurationsScreen;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.shared.Orientation;

import java.util.ArrayList;
import java.util.List;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

/**
 * Onboarding quiz page with a set of publisher curations.
 */
public class OnboardQuizCurationsPage extends NSOnboardQuizPage {

  /**
   * Cached after the first getQuizItemDataList call, so later reads see the same filtered list and
   * its selection state.
   */
  private DataList quizItemDataList;

  public OnboardQuizCurationsPage(Context context) {
    this(context, null);
  }

  public OnboardQuizCurationsPage(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OnboardQuizCurationsPage(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected DataList getQuizItemDataList() {
    if (quizItemDataList == null) {
      DataList source = DataSources.defaultSubscriptionsList();
      quizItemDataList = source.filter(OnboardQuizItem.EQUALITY_FIELDS,
          OnboardQuizItem.DK_ITEM_ID, new QuizFilter(this) {
            @Override
            public boolean load(Data data, RefreshTask task) {
              // The item id, title and default-on flag are read straight from the source rows
              // instead of being derived through a CSLIInfo.
              final String itemId = data.getAsString(OnboardQuizItem.DK_ITEM_ID);
              String title = data.getAsString(OnboardQuizItem.DK_TITLE);
              // A row without the default-on key counts as off.
              boolean defaultOn = data.getAsBoolean(OnboardQuizItem.DK_DEFAULT_ON, false);
              // Default-on is the seed passed to initializeSelectedStateForItem, whose result
              // becomes the row's selected flag.
              boolean isSelected = initializeSelectedStateForItem(itemId, defaultOn);
              data.put(OnboardQuizItem.DK_SELECTED, isSelected);
              data.put(OnboardQuizItem.DK_CLICK_LISTENER, getItemClickListener(itemId));

              String contentDescription = getItemContentDescription(title, isSelected);
              data.put(OnboardQuizItem.DK_CONTENT_DESCRIPTION, contentDescription);
              // Every row is reported as loaded; unlike the CSLI filter, none is rejected.
              return true; // isLoaded
            }
          });
    }

    return quizItemDataList;
  }

  @Override
  protected int getNumColumns() {
    boolean isPortrait = AndroidUtil.getOrientation(getContext()) == Orientation.PORTRAIT;
    switch (NSDepend.util().getDeviceCategory()) {
      case NORMAL_TABLET:
        // Curation items fit more per row: a normal tablet gets 4 columns in portrait and 5 in
        // landscape, and other devices get 3 and 4.
        return isPortrait ? 4 : 5;
      default:
        return isPortrait ? 3 : 4;
    }
  }

  @Override
  protected String getHeaderText() {
    return getContext().getString(R.string.onboard_quiz_curations_title_1);
  }

  /**
   * Walks the filtered list's snapshot, so the result reflects the selections made so far; an
   * empty snapshot yields an empty list.
   */
  protected ArrayList<EditionSubscriptionInfo> getCurationSubscriptions() {
    List<Data> dataList = getQuizItemDataList().getSnapshot().list;
    ArrayList<EditionSubscriptionInfo> result = Lists.newArrayList(dataList.size());
    for (Data data : dataList) {
      // Edition and summaries are read by ApplicationList keys, and these casts throw if a key
      // holds another type.
      Edition edition = (Edition) data.get(ApplicationList.DK_EDITION);
      DotsShared$ApplicationSummary appSummary =
          (DotsShared$ApplicationSummary) data.get(ApplicationList.DK_APP_SUMMARY);
      DotsShared$AppFamilySummary appFamilySummary =
          (DotsShared$AppFamilySummary) data.get(ApplicationList.DK_APP_FAMILY_SUMMARY);
      EditionSummary editionSummary = new EditionSummary(edition, appSummary, appFamilySummary);
      // Both flags default to false when absent, and unselected rows are included with isSelected
      // false.
      boolean isDefaultOn = data.getAsBoolean(OnboardQuizItem.DK_DEFAULT_ON, false);
      boolean isSelected = data.getAsBoolean(OnboardQuizItem.DK_SELECTED, false);

      EditionSubscriptionInfo subscription = new EditionSubscriptionInfo(editionSummary,
          isDefaultOn, isSelected);
      result.add(subscription);
    }
    return result;
  }

  @Override
  public void saveQuizResults(Bundle results) {
    ArrayList<EditionSubscriptionInfo> curationSubscriptions = getCurationSubscriptions();
    // putParcelableArrayList needs an ArrayList, which is why getCurationSubscriptions returns
    // that type.
    results.putParcelableArrayList(NSOnboardHostFragment.STATE_CURATION_SUBS,
        curationSubscriptions);
  }

  @Override
  protected void sendAnalyticsEvent() {
    new OnboardQuizCurationsScreen().fromView(this).track(false);
  }

  @Override
  protected String getAnalyticsScreen() {
    return "Onboard-Curations-Quiz";
  }

  @Override
  protected A2Context a2Context() {
    return AnalyticsBase.getA2ContextFactory().fromPath(A2Elements.onboardingCurationsQuiz());
  }

  @Override
  public int getQuizPageIndex() {
    // First page in the quiz order; the magazine offers page uses index 2.
    return 0;
  }
}
