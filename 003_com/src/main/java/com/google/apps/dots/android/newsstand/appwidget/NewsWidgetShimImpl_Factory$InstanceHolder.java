package com.google.apps.dots.android.newsstand.appwidget;

/** The one shared NewsWidgetShimImpl_Factory the singleton component binds. */
public final class NewsWidgetShimImpl_Factory$InstanceHolder {
  public static final NewsWidgetShimImpl_Factory INSTANCE = new NewsWidgetShimImpl_Factory();
}
