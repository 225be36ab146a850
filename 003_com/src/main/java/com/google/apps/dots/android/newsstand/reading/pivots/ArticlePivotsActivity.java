/*
 * Hosts the article pivots sheet fragment as a full activity. onCreate wires the fragment to a
 * visible scrim view, then hands it the launch extras, or the saved state when the activity is
 * recreated. New intents pass their extras the same way, back presses go to the fragment first,
 * and help info comes from the fragment, so onCreate must run before any of these.
 */
package com.google.apps.dots.android.newsstand.reading.pivots;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * Standalone activity that just hosts an ArticlePivotsSheetFragment.
 */
public class ArticlePivotsActivity extends NSActivityImpl {

  public ArticlePivotsActivity() {
    super(true);
  }

  private ArticlePivotsSheetFragment articlePivotsSheetFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_article_pivots);

    // The fragment comes from the layout set just above, so setContentView must come before this
    // lookup.
    articlePivotsSheetFragment =
        NSDepend.getFragment(this, R.id.ArticlePivotsSheetFragment_fragment);
    articlePivotsSheetFragment.enableDelayedRendering = false;

    View scrimView = findViewById(R.id.article_pivots_scrim);
    scrimView.setVisibility(View.VISIBLE);
    articlePivotsSheetFragment.setScrimView(scrimView);

    // When the activity is recreated, the saved state bundle is used in place of the intent
    // extras.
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
    // Replaces the default exit animation with fades, applied after super.finish().
    overridePendingTransition(android.R.anim.fade_in, R.anim.activity_fade_out);
  }

  @Override
  public void onBackPressed() {
    // The default back behaviour runs only when the fragment reports that it did not handle the
    // press.
    if (articlePivotsSheetFragment != null && !articlePivotsSheetFragment.handleOnBackPressed()) {
      super.onBackPressed();
    }
  }

  private void handleExtras(Bundle extras) {
    if (extras != null) {
      articlePivotsSheetFragment.handleExtras(extras);
    }
  }

  @Override
  public final Bundle getHelpFeedbackInfo() {
    return articlePivotsSheetFragment.getHelpFeedbackInfo();
  }

  @Override
  protected final int getActionBarDisplayOptions() {
    return 0;
  }

  @Override
  protected final boolean useTransparentDecor() {
    return true;
  }
}
