package com.google.apps.dots.android.newsstand.appwidget;

/**
 * Adds nothing to the modules' NewsWidgetProvider.
 */
public class NewsWidgetProvider extends com.google.apps.dots.android.modules.appwidget.NewsWidgetProvider {

}
