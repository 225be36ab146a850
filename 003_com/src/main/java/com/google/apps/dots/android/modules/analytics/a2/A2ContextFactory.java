package com.google.apps.dots.android.modules.analytics.a2;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.model.Edition;

/**
 * Provides {@link A2Context}s based on an input {@link A2Path}
 */
public interface A2ContextFactory {

  /**
   * Returns a context for an event with unknown {@link A2Path}.
   */
  A2Context unknown();

  /**
   * Returns a context for a {@code DotsConstants$ElementType#EMAIL} event.
   */
  A2Context email(A2Referrer a2Referrer);

  /**
   * Returns a context for a {@code DotsConstants$ElementType#HOME_SCREEN_SHORTCUT} event.
   */
  A2Context homeScreenShortcut(Edition edition);

  /**
   * Returns a context for a {@code DotsConstants$ElementType#BACKGROUND} event.
   */
  A2Context background();

  /**
   * Returns a context with a given path.
   */
  A2Context fromPath(A2Path path);

  /**
   * The context of the push message notification preferences, for one preference group (its
   * analytics id, "notificationPreferences:" + id; none when the id is empty).
   */
  A2Context pushMessageNotificationPreferences(String serverAnalyticsId);

  /**
   * Returns a context with a given path and referrer.
   */
  A2Context fromPathAndReferrer(A2Path path, A2Referrer referrer);

  /**
   * Returns a context whose {@link A2Path} is initialized by traversing the parents of the provided
   * view, prefixed by the path of the containing activity if there is one.
   */
  A2Context fromTargetViewAncestors(View targetView);

  /**
   * Returns a context for a screen: the path of the given activity's element type, with the given
   * referrer (the activity's own referrer when null).
   */
  A2Context from(Activity activity, A2Referrer referrer);
}
