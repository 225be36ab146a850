package com.google.apps.dots.android.newsstand.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.apps.dots.android.modules.appwidget.NewsWidgetShim;
import com.google.common.primitives.ImmutableIntArray;

public final class NewsWidgetShimImpl implements NewsWidgetShim {

  /** The job service and remote views service of this widget (bridges to the modules' classes). */
  private static final String JOB_SERVICE = "com.google.apps.dots.android.newsstand.appwidget.NewsWidgetJobService";
  private static final String REMOTE_VIEWS_SERVICE = "com.google.apps.dots.android.newsstand.appwidget.NewsWidgetRemoteViewsService";
  /** The id of the widget update work in the job service's queue. */
  private static final int UPDATE_JOB_ID = 1001;

  /**
   * Returns the ids of every placed instance of NewsWidgetProvider. The array is empty when none
   * are placed.
   */
  @Override
  public final ImmutableIntArray getAppWidgetIds(Context context, AppWidgetManager appWidgetManager) {
    return ImmutableIntArray.copyOf(
        appWidgetManager.getAppWidgetIds(new ComponentName(context, NewsWidgetProvider.class)));
  }

  @Override
  public final Intent getNewsWidgetProviderIntent(Context context) {
    return new Intent(context, NewsWidgetProvider.class);
  }

  @Override
  public final Intent getNewsWidgetRemoteViewsServiceIntent(Context context) {
    return new Intent().setComponent(new ComponentName(context, REMOTE_VIEWS_SERVICE));
  }

  /**
   * Hands the update to the widget's job service; the mode goes with it as the navigation type the
   * service reads (0 update, 1 previous, 2 next).
   */
  @Override
  public final void scheduleUpdateWidget(Context context, int updateMode) {
    Intent work = new Intent().putExtra("NewsWidgetUpdateHelper_extra_navigation_type", updateMode);
    JobIntentService.enqueueWork(context, new ComponentName(context, JOB_SERVICE), UPDATE_JOB_ID, work);
  }
}
