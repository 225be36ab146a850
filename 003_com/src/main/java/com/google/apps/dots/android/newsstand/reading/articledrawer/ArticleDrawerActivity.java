/*
 * Shows an ArticleDrawerFragment, taken from the activity layout, as a standalone screen. onCreate
 * switches off the fragment's delayed rendering and hands it a visible scrim, then passes it the
 * saved-state bundle if there is one, or else the launch intent's extras. onNewIntent forwards
 * later extras the same way. Back presses go to the fragment first, and closing fades out.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * Standalone Activity for holding an {@link ArticleDrawerFragment}.
 */
public class ArticleDrawerActivity extends NSActivityImpl {

  private ArticleDrawerFragment articleDrawerFragment;

  public ArticleDrawerActivity() {
    super(true);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.article_drawer_activity);

    // handleExtras and getHelpFeedbackInfo both dereference this field, so it must be set here
    // before either runs.
    articleDrawerFragment =
        (ArticleDrawerFragment)
            NSDepend.getFragment(this, R.id.article_drawer_fragment);
    articleDrawerFragment.enableDelayedRendering = false;

    View scrim = findViewById(R.id.article_drawer_scrim);
    scrim.setVisibility(View.VISIBLE);
    articleDrawerFragment.setScrimView(scrim);

    // On recreation the saved bundle is used instead of the intent, so the launch extras are not
    // applied a second time.
    handleExtras(savedInstanceState == null ? getIntent().getExtras() : savedInstanceState);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    handleExtras(intent.getExtras());
    super.onNewIntent(intent);
  }

  @Override
  public void finish() {
    super.finish();
    // Called after super.finish() so the exit uses these fades instead of the default transition.
    overridePendingTransition(
        android.R.anim.fade_in, R.anim.activity_fade_out);
  }

  @Override
  public void onBackPressed() {
    // The activity closes only when the fragment reports that it did not consume the press.
    if (articleDrawerFragment != null
        && !articleDrawerFragment.handleOnBackPressed()) {
      super.onBackPressed();
    }
  }

  private void handleExtras(Bundle extras) {
    if (extras != null) {
      articleDrawerFragment.handleExtras(extras);
    }
  }

  @Override
  protected final boolean useTransparentDecor() {
    return true;
  }

  @Override
  protected final int getActionBarDisplayOptions() {
    return 0;
  }

  @Override
  public final Bundle getHelpFeedbackInfo() {
    return articleDrawerFragment.getHelpFeedbackInfo();
  }
}
