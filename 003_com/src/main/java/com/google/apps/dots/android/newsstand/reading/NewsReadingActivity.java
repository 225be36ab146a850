/*
 * Hosts one article-pager fragment from its layout and delegates almost everything to it. On
 * creation, the saved state bundle takes priority over the launching intent's extras. A new
 * intent's extras reach the fragment before the base class handles the intent. The default back
 * handling runs only when the fragment declines the press.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.activity.NavigationDrawerActivity;
import com.google.apps.dots.android.newsstand.analytics.trackable.InAppPurchaseConversionEventProvider;
import com.google.apps.dots.android.modules.fragment.NSFragment;

/**
 * Hosts the news article pager fragment and forwards extras, back presses and
 * help/feedback queries to it.
 */
public class NewsReadingActivity extends NavigationDrawerActivity {

  private NewsArticlePagerFragment newsArticlePagerFragment;

  @Override
  protected int getActionBarDisplayOptions() {
    return ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.news_reading_activity);
    // This must come after setContentView, because the fragment is looked up in the layout just
    // inflated; every later method dereferences this field.
    newsArticlePagerFragment = (NewsArticlePagerFragment) NSDepend.getFragment(this,
        R.id.news_article_pager_fragment);
    // When the activity is recreated, for example after a rotation, savedInstanceState is non-null
    // and the intent's extras are ignored.
    Bundle args = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
    handleExtras(args);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // The fragment sees the new extras before super.onNewIntent runs.
    handleExtras(intent.getExtras());
    super.onNewIntent(intent);
  }

  @Override
  public void onBackPressed() {
    // A true result means the fragment consumed the press.
    if (!newsArticlePagerFragment.handleOnBackPressed()) {
      super.onBackPressed();
    }
  }

  private void handleExtras(Bundle args) {
    // A null bundle, such as an intent without extras, is skipped, so the fragment only ever
    // receives non-null arguments.
    if (args != null) {
      newsArticlePagerFragment.handleExtras(args);
    }
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    return newsArticlePagerFragment.getHelpFeedbackInfo();
  }

  @Override
  public NSFragment getPrimaryVisibleFragment() {
    return newsArticlePagerFragment.getPrimaryVisibleFragment();
  }

  public InAppPurchaseConversionEventProvider getIAPConversionEventProvider() {
    return newsArticlePagerFragment.getIAPConversionEventProvider();
  }

}
