/*
 * Throttles requests to refresh the home-screen widgets. Each call asks the shim for the current
 * widget ids. Unless the mode is 1 or 2, the request goes through only if some id was last stamped
 * more than 15 minutes ago; an id never stamped counts as stamped at the epoch, so it is always
 * due. After scheduling, every current id is stamped with the current time. forceUpdateWidget
 * clears all stamps first, so its request always passes the check.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.google.common.primitives.ImmutableIntArray;

import j$.time.Duration;
import j$.time.Instant;

import java.util.HashMap;
import java.util.Map;

public final class NewsWidgetUpdateScheduler {

  /**
   * The check uses a strict greater-than, so an id stamped exactly 15 minutes ago is not yet due.
   */
  private static final Duration UPDATE_MIN_INTERVAL_DURATION = Duration.ofMinutes(15);
  private final Context context;
  private final NewsWidgetShim newsWidgetShim;
  /**
   * Maps each Integer widget id to the Instant of its last scheduled update; entries are only
   * removed, all at once, by forceUpdateWidget.
   */
  private final Map appWidgetIdToLastUpdatedTimestamp;

  public NewsWidgetUpdateScheduler(Context context, NewsWidgetShim newsWidgetShim) {
    this.appWidgetIdToLastUpdatedTimestamp = new HashMap();
    this.context = context;
    this.newsWidgetShim = newsWidgetShim;
  }

  public final void forceUpdateWidget() {
    // With the map empty, every id falls back to Instant.EPOCH, so any installed widget makes the
    // next check pass.
    this.appWidgetIdToLastUpdatedTimestamp.clear();
    scheduleUpdateWidget();
  }

  public final void scheduleUpdateWidget() {
    // Mode 0 is a throttled request.
    scheduleUpdateWidget(0);
  }

  public final void scheduleUpdateWidget(int updateMode) {
    NewsWidgetShim newsWidgetShim = this.newsWidgetShim;
    ImmutableIntArray appWidgetIds = newsWidgetShim.getAppWidgetIds(context,
        AppWidgetManager.getInstance(context));
    // Modes 1 and 2 skip the minimum interval check.
    if (updateMode != 2 && updateMode != 1) {
      boolean updateDue = false;
      for (int i = 0; i < appWidgetIds.length(); i++) {
        // Example: an id stamped at 10:00, checked at 10:20, is 20 minutes old, which exceeds 15,
        // so an update is due; one due id is enough to stop the search.
        if (Duration.between((Instant) appWidgetIdToLastUpdatedTimestamp.getOrDefault(
              Integer.valueOf(appWidgetIds.get(i)), Instant.EPOCH), Instant.now()).compareTo(
                  UPDATE_MIN_INTERVAL_DURATION) > 0) {
          updateDue = true;
          break;
        }
      }
      // This also returns when there are no widget ids, because the loop never sets updateDue.
      if (!updateDue) {
        return;
      }
    }
    // In modes 1 and 2 this runs even when no widgets are installed.
    newsWidgetShim.scheduleUpdateWidget(context, updateMode);
    // Stamps are taken after scheduling, so the next throttled call measures from this request.
    for (int i2 = 0; i2 < appWidgetIds.length(); i2++) {
      appWidgetIdToLastUpdatedTimestamp.put(
          Integer.valueOf(appWidgetIds.get(i2)), Instant.now());
    }
  }
}
