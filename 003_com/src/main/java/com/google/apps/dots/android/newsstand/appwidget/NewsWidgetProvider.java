package com.google.apps.dots.android.newsstand.appwidget;

import unnamed.BaseWidgetProvider;

/**
 * Adds nothing to BaseWidgetProvider.
 */
public class NewsWidgetProvider extends BaseWidgetProvider {

}
