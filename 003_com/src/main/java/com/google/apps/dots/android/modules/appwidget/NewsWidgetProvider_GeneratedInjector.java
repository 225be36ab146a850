/*
 * Declares one method that receives a NewsWidgetProvider instance for injection.
 */
package com.google.apps.dots.android.modules.appwidget;

/** Injector for NewsWidgetProvider */
public interface NewsWidgetProvider_GeneratedInjector {
  void injectNewsWidgetProvider(NewsWidgetProvider provider);
}
