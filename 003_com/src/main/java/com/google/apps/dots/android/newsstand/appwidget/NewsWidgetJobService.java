package com.google.apps.dots.android.newsstand.appwidget;

/**
 * News widget job service.
 */
public class NewsWidgetJobService extends com.google.apps.dots.android.modules.appwidget.NewsWidgetJobService {
  // Placeholder class to bridge modules to core.
}
