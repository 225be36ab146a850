/*
 * Holds what card actions need to leave the feed: following client links and launching share
 * intents. The constructor checks four dependencies for null but keeps only two; activity is a
 * public field and the view comes through setView$ar$ds, and both must be set before
 * navigateToLink runs.
 */
package com.google.apps.dots.android.modules.revamp.shared;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.saved.BookmarksUtilBridge;
import com.google.apps.dots.android.modules.share.ShareIntentBuilder;
import com.google.apps.dots.android.modules.share.ShareParams;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.proto.DotsShared$ClientLink;

public final class CardActionCallbacks {

  private final ClientLinkUtilBridge clientLinkUtil;

  public Activity activity;
  public final HelpFeedbackUtil helpFeedbackUtil;
  private View view;

  public CardActionCallbacks(
      Preferences preferences,
      HelpFeedbackUtil helpFeedbackUtil,
      BookmarksUtilBridge bookmarksUtil,
      ClientLinkUtilBridge clientLinkUtil) {
    preferences.getClass();
    helpFeedbackUtil.getClass();
    bookmarksUtil.getClass();
    clientLinkUtil.getClass();
    this.helpFeedbackUtil = helpFeedbackUtil;
    this.clientLinkUtil = clientLinkUtil;
  }

  public final void navigateToLink(DotsShared$ClientLink clientLink) {
    // getClass() on each field throws NullPointerException if activity or view was never set,
    // before any navigation starts.
    Activity activity = this.activity;
    activity.getClass();
    View view = this.view;
    view.getClass();
    clientLinkUtil.navigateToClientLink(activity, view, clientLink, "", 0, false);
  }

  public final void setView$ar$ds(View view) {
    view.getClass();
    this.view = view;
  }

  public final void shareContent(ShareParams shareParams) {
    // Uses whatever activity is set at call time to build and start the share intent.
    new ShareIntentBuilder(activity, shareParams).start();
  }
}
