/*
 * Supplies the Read Now card list by building on the edition card list for the Read Now edition.
 * Feed cards pass through a share denylist filter. Card building is handed to a Read Now visitor.
 * Each new version of the list schedules a news widget update. During fast headlines onboarding,
 * the onboarding headlines list is offered as a preloading filter, and client config errors are
 * ignored.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.BaseFilter;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateScheduler;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.datasource.filter.PreloadingListFilter;
import com.google.apps.dots.android.modules.datasource.filter.ShareDenylistFilter;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.modules.onboard.OnboardingFlowHelper;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.android.newsstand.datasource.fastonboarding.AuthLoadingCardFilter;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;

/**
 * The CardList which supplies the Read Now tab.
 */
public final class ReadNowList extends EditionCardListImpl {

  /**
   * Used only when the list reports a new version, to ask for the home screen widget to refresh.
   */
  private final NewsWidgetUpdateScheduler newsWidgetUpdateScheduler;

  public ReadNowList(Context context,
      NewsWidgetUpdateScheduler newsWidgetUpdateScheduler, Account account) {
    super(context, account, EditionUtil.READ_NOW_EDITION);
    this.newsWidgetUpdateScheduler = newsWidgetUpdateScheduler;
  }

  @Override
  public final DataList getFeedCardList() {
    // Wraps the parent's feed list in a filtered view instead of changing the parent's list.
    return super.getFeedCardList().filter$ar$class_merging(new ShareDenylistFilter());
  }

  @Override
  protected final String getAnalyticsScreenName() {
    return "ReadNow";
  }

  @Override
  protected final CardListVisitor visitor(
      AsyncToken token, LibrarySnapshot librarySnapshot, DataListContinuationHelper helper) {
    return new ReadNowList$ReadNowEditionCardListVisitor(
        this, context, token, librarySnapshot, helper);
  }

  @Override
  protected final void notifyOfNewVersion() {
    newsWidgetUpdateScheduler.scheduleUpdateWidget();
  }

  @Override
  protected final BaseFilter getPreloadingListFilter$ar$class_merging() {
    // Outside fast headlines onboarding, no preloading filter is returned.
    if (!NSInject.get(OnboardingFlowHelper.class).fastHeadlinesOnboardingRunning) {
      return null;
    }
    // Takes the onboarding headlines list from the data sources cache of the account stored in
    // Preferences, not from this list's constructor account, and filters it with
    // AuthLoadingCardFilter.
    return new PreloadingListFilter(
        NSInject.get(NSInject.get(Preferences.class).getAccount(), DataSourcesCacheImpl.class)
            .onboardingHeadlinesList().filter$ar$class_merging(new AuthLoadingCardFilter()));
  }

  @Override
  protected final boolean ignoreClientConfigError() {
    // Reads the same onboarding flag as the preloading filter, so both behaviours switch on and
    // off together.
    return NSInject.get(OnboardingFlowHelper.class).fastHeadlinesOnboardingRunning;
  }
}
