package com.google.apps.dots.android.newsstand.appwidget;

/**
 * News widget remoteviews service.
 */
public class NewsWidgetRemoteViewsService
    extends com.google.apps.dots.android.modules.appwidget.NewsWidgetRemoteViewsService {
  // Placeholder class to bridge modules to core.
}
