package com.google.apps.dots.android.newsstand.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.google.apps.dots.android.modules.appwidget.NewsWidgetShim;
import com.google.common.primitives.ImmutableIntArray;

public final class NewsWidgetShimImpl implements NewsWidgetShim {

  /**
   * Returns the ids of every placed instance of NewsWidgetProvider. The array is empty when none
   * are placed.
   */
  @Override
  public final ImmutableIntArray getAppWidgetIds(Context context, AppWidgetManager appWidgetManager) {
    return ImmutableIntArray.copyOf(
        appWidgetManager.getAppWidgetIds(new ComponentName(context, NewsWidgetProvider.class)));
  }
}
