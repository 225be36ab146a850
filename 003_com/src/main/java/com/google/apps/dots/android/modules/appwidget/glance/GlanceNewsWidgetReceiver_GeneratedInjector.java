package com.google.apps.dots.android.modules.appwidget.glance;

/** Injector for GlanceNewsWidgetReceiver (the singleton component's injectGlanceNewsWidgetReceiver). */
public interface GlanceNewsWidgetReceiver_GeneratedInjector {
  void injectGlanceNewsWidgetReceiver(GlanceNewsWidgetReceiver receiver);
}
