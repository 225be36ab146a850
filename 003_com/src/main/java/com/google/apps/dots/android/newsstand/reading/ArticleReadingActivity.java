/*
 * Hosts an ArticleContainerFragment and forwards intent or saved-state extras to it. When the
 * activity finishes, it can return an onback result that describes the article being left. It
 * records the wall-clock pause time and keeps it through saved instance state. On create, restore
 * and resume it uses that time to finish itself after a long absence. It also feeds the fragment's
 * web page URL to the assistant and passes a top-up result (request code 208) back to the
 * fragment.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.app.assist.AssistContent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2Referrer;
import com.google.apps.dots.android.modules.analytics.ve.SupportsVeRootPage;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.LinkUrlIdentifier;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.reading.articledrawer.ArticleDrawerFragmentState;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils$SupportsEdgeToEdgeActivity;
import com.google.apps.dots.android.newsstand.datasource.OnbackList;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

import j$.time.Duration;

import java.util.concurrent.TimeUnit;

public class ArticleReadingActivity extends Hilt_ArticleReadingActivity
    implements SupportsVeRootPage,
    ChromeControllerUtils$SupportsEdgeToEdgeActivity {

  /**
   * Two hours in milliseconds (7,200,000), the minimum paused span before auto-dismiss can apply.
   */
  private static final long AUTO_DISMISS_THRESHOLD = TimeUnit.HOURS.toMillis(2);
  private ArticleContainerFragment articleContainerFragment;
  /**
   * A value of 0 means the activity has not been paused yet, and shouldAutoDismiss treats that as
   * never dismissing.
   */
  private long pauseTime = 0L;

  @Override
  public void finish() {
    if (articleContainerFragment != null) {
      // Build the onback result for the article being left, if it has a card id.
      Intent resultIntent = null;
      FragmentActivity activity = articleContainerFragment.getActivity();
      ArticleContainerFragmentState state = articleContainerFragment.state();
      // A result is built only for a real article identifier, never a link URL identifier, and
      // only when the fragment is attached and has its container and reading list.
      if (activity != null
          && articleContainerFragment.articleFragmentContainer != null
          && articleContainerFragment.postReadingList != null
          && state != null
          && state.pageIdentifier instanceof ArticleIdentifier
          && !(state.pageIdentifier instanceof LinkUrlIdentifier)) {
        ArticleIdentifier articleIdentifier = (ArticleIdentifier) state.pageIdentifier;
        Data$Key cardIdKey = ArticleFragmentKeys.DK_CARD_ID;
        Data articleData = articleContainerFragment.getArticleData();
        String cardId = articleData != null && articleData.containsKey(cardIdKey)
            ? articleData.getAsString(cardIdKey) : null;
        // Without a card id no result intent is made, so the caller gets no onback extras.
        if (cardId != null) {
          resultIntent = new Intent();
          resultIntent.putExtra("OnbackIntentKeys_upcoming_postIdentifier", articleIdentifier);
          if (state.entryPageIdentifier != null) {
            resultIntent.putExtra("OnbackIntentKeys_entry_postIdentifier",
                state.entryPageIdentifier);
          }
          // View time is the elapsed-realtime clock minus the stored timestamp, so a timestamp of
          // 10,000 read at 25,000 gives a 15-second Duration; the stored timestamp must come from
          // the same clock.
          resultIntent.putExtra("OnbackIntentKeys_upcoming_viewTime",
              Duration.ofMillis(SystemClock.elapsedRealtime() - state.articleVisibleTimestamp));
          // The onback eligibility flag and the A2 referrer are added only when OnbackList accepts
          // the edition and the article data.
          if (OnbackList.isEligibleForOnbackCard(state.readingEdition,
              articleContainerFragment.getArticleData())) {
            resultIntent.putExtra("OnbackIntentKeys_upcoming_eligibleForOnback", true);
            A2Referrer referrer = A2Referrer.from(articleContainerFragment.getActivity());
            if (referrer != null) {
              referrer.putIn(resultIntent);
            }
          }
        }
      }
      if (resultIntent != null) {
        setResult(RESULT_OK, resultIntent);
      }
    }
    super.finish();
  }

  @Override
  protected int getActionBarDisplayOptions() {
    // Show title and home-as-up.
    return 12;
  }

  private void handleExtras(Bundle extras) {
    if (extras == null) {
      return;
    }
    articleContainerFragment.handleExtras(extras);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set pauseTime from saved data, to preserve auto-dismiss logic
    pauseTime = savedInstanceState != null ? savedInstanceState.getLong(STOP_TIME_KEY, 0) : 0;
    // When dismissing, the layout is never set and the fragment field stays null, so finish skips
    // building a result.
    if (shouldAutoDismiss()) {
      finish();
    } else {
      int viewId = R.layout.article_reading_activity;
      setContentView(viewId);
      articleContainerFragment =
          (ArticleContainerFragment) FragmentUtil.getFragment(this, R.id.article_container_fragment);
      // On a fresh launch the intent extras go to the fragment; on recreation the saved-state
      // bundle is passed instead.
      Bundle extras = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
      handleExtras(extras);
    }
    // This handler is registered on both branches, and it reads the success flag only when the
    // result data and its extras are present, treating anything missing as failure.
    addActivityResultHandler(208,
        (requestCode, resultCode, data) -> {
          boolean succeeded = data != null &&
              data.getExtras() != null &&
              data.getExtras().getBoolean(CoinUtilForActivity.COINS_SUCCESS_KEY);
          articleContainerFragment.topUpCompleted(succeeded);
        });
  }

  private final static String STOP_TIME_KEY = "ArticleReadingActivity_stopTime";

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putLong(STOP_TIME_KEY, pauseTime);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Set pauseTime from saved data, to preserve auto-dismiss logic
    pauseTime = savedInstanceState != null ? savedInstanceState.getLong(STOP_TIME_KEY, 0) : 0;
    if (shouldAutoDismiss()) {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The article load start times kept by the shared latency tracker are cleared when this
    // activity is destroyed.
    NSInject.get(LoadLatencyTracker.class).articleLoadStartTimeMillis.clear();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    handleExtras(intent.getExtras());
    super.onNewIntent(intent);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Each pause overwrites the timestamp, so the threshold is measured from the most recent
    // pause.
    pauseTime = System.currentTimeMillis();
  }

  @Override
  public void onProvideAssistContent(AssistContent assistContent) {
    ArticleDrawerFragmentState state =
        articleContainerFragment.drawerHolder.drawerFragment.state();
    String webPageUrl = null;

    // The URL comes from the drawer fragment's web page summary; without one, the assist content
    // is left untouched and super is not called.
    if (state != null && state.optWebPageSummary() != null) {
      DotsShared$WebPageSummary summary = state.optWebPageSummary();
      webPageUrl = summary.webPageUrl_;
    }
    if (webPageUrl != null) {
      assistContent.setWebUri(Uri.parse(webPageUrl));
      super.onProvideAssistContent(assistContent);
    }
  }

  @Override
  public boolean onAccountChanged() {
    finish();
    return false;
  }

  @Override
  protected boolean supportsCloseInBackgroundWithDelay() {
    return true;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (shouldAutoDismiss()) {
      finish();
    }
  }

  private boolean shouldAutoDismiss() {
    // All four must hold: the activity has been paused, the app recently entered the foreground,
    // this is not the task root, and at least two hours have passed. For example, paused at 1:00
    // and resumed at 3:00 qualifies, while 2:59 does not.
    return pauseTime > 0
        && NSInject.get(RefreshUtil.class).hasRecentlyEnteredForeground()
        && !isTaskRoot()
        && (System.currentTimeMillis() - pauseTime) >= AUTO_DISMISS_THRESHOLD;
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    // Help and feedback details are taken entirely from the container fragment.
    return articleContainerFragment.getHelpFeedbackInfo();
  }

  @Override
  public boolean enforceNavigationBarContrast() {
    return false;
  }
}
