package com.google.apps.dots.android.modules.reading.customtabs;

import android.app.PendingIntent;
import android.widget.RemoteViews;

/**
 * The article tab's secondary toolbar as the browser takes it: its views, the ids of the views
 * that take clicks, and the intent a click sends.
 */
final class ArticleCustomTab$SecondaryToolbar {
  final RemoteViews remoteViews;
  final int[] clickableIds;
  final PendingIntent actionIntent;

  ArticleCustomTab$SecondaryToolbar(
      RemoteViews remoteViews, int[] clickableIds, PendingIntent actionIntent) {
    this.remoteViews = remoteViews;
    this.clickableIds = clickableIds;
    this.actionIntent = actionIntent;
  }
}
