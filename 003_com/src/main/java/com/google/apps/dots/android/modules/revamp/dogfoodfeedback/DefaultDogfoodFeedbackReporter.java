/*
 * Logs a tester's feedback report at info level instead of sending it anywhere: the feedback kind,
 * the page summary, the comment and the screenshot's dimensions. The factory builds one reporter
 * per AsyncToken and supplies the other three dependencies. The constructor rejects null for all
 * four before storing them.
 */
package com.google.apps.dots.android.modules.revamp.dogfoodfeedback;

import android.graphics.Bitmap;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsInternalFeedback$InternalFeedback$FeedbackType;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/**
 * The testers' feedback reporter, under the account of its token. The internal feedback server is
 * not part of this program: a report is logged (its kind, page, comment and screenshot size).
 */
public final class DefaultDogfoodFeedbackReporter implements DogfoodFeedbackReporter {
  private static final Logd LOGD = Logd.get(DefaultDogfoodFeedbackReporter.class);

  public final AsyncToken asyncToken;
  public final ServerUris serverUris;
  public final NSStore nsStore;
  public final Preferences preferences;

  public DefaultDogfoodFeedbackReporter(
      AsyncToken asyncToken, ServerUris serverUris, NSStore nsStore, Preferences preferences) {
    // Calling getClass() on a null argument throws NullPointerException, so a null dependency
    // fails here at construction rather than later when it is used.
    asyncToken.getClass();
    this.asyncToken = asyncToken;
    serverUris.getClass();
    this.serverUris = serverUris;
    nsStore.getClass();
    this.nsStore = nsStore;
    preferences.getClass();
    this.preferences = preferences;
  }

  @Override
  public void sendDogfoodFeedback$ar$ds(DotsShared$WebPageSummary webPageSummary, String comment,
      Bitmap screenshot, DotsInternalFeedback$InternalFeedback$FeedbackType feedbackType) {
    // A null screenshot is logged as "none"; otherwise its size is written as width x height, so a
    // 1080 by 1920 bitmap shows as "1080x1920".
    LOGD.i("Feedback %s on %s: %s (screenshot %s)", feedbackType, webPageSummary, comment,
        screenshot == null ? "none" : screenshot.getWidth() + "x" + screenshot.getHeight());
  }
}
