/*
 * Hosts a sponsored article fragment inside the navigation drawer activity and passes it the URL
 * carried as the data of each launching intent. This happens both on creation and when a new
 * intent reaches the running activity. The fragment lookup in onCreate must come before
 * handleIntent, because handleIntent calls into the fragment.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.reading.SponsoredArticleFragment;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

/**
 * Activity that shows a generic third party article.
 */
public class SponsoredArticleActivity extends NavigationDrawerActivity {
  SponsoredArticleFragment fragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.sponsored_article_activity);
    fragment = (SponsoredArticleFragment) NSDepend.getFragment(this,
        R.id.sponsored_article_fragment);
    handleIntent(getIntent());
  }

  @Override
  protected void onNewIntent(Intent newIntent) {
    super.onNewIntent(newIntent);
    handleIntent(newIntent);
  }

  @Override
  public Fragment getPrimaryVisibleFragment() {
    return fragment;
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    // When no fragment was found, help feedback falls back to a bundle that holds only a fixed
    // help context key.
    if (fragment != null) {
      return fragment.getHelpFeedbackInfo();
    } else {
      Bundle output = new Bundle();
      output.putString("help_context_key", "mobile_newsstand");
      return output;
    }
  }

  @Override
  protected int getActionBarDisplayOptions() {
    return ActionBar.DISPLAY_HOME_AS_UP
        | ActionBar.DISPLAY_SHOW_TITLE;
  }

  private void handleIntent(Intent intent) {
    Preconditions.checkNotNull(intent);
    String url = intent.getDataString();
    // An intent with no data string leaves the fragment's current URL unchanged, so a reused
    // activity keeps showing its previous article.
    if (!Strings.isNullOrEmpty(url)) {
      fragment.setUrl(url);
    }
  }
}
